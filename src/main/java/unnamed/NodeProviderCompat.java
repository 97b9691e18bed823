/*
 * Bridges the platform AccessibilityNodeProvider to overridable hooks that work with
 * NodeInfoWrapper. The no-argument constructor creates a DelegatingNodeProvider that points back
 * at this object. Platform calls to createAccessibilityNodeInfo, findFocus, performAction and
 * addExtraDataToAccessibilityNodeInfo then reach createNode, findFocusedNode, performNodeAction
 * and addExtraData, and returned wrappers are unwrapped to their node field. Until these hooks are
 * overridden, the bridge reports no nodes and handles no actions. The other constructor stores a
 * provider from the caller and installs no bridge.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderCompat {
    /**
     * The provider given to the platform: either one passed in by the caller or a bridge bound to
     * this instance.
     */
    public final AccessibilityNodeProvider mProvider;

    public NodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.mProvider = accessibilityNodeProvider;
    }

    public void addExtraData(int i, NodeInfoWrapper accessibilityNodeInfoCompat, String str, Bundle bundle) {
    }

    public NodeInfoWrapper createNode(int i) {
        return null;
    }

    public NodeInfoWrapper findFocusedNode(int i) {
        return null;
    }

    public boolean performNodeAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public NodeProviderCompat() {
        // The bridge keeps a reference to this object, so each platform callback runs this
        // instance's hooks, including overrides in subclasses.
        this.mProvider = new DelegatingNodeProvider(this);
    }

    public static final class DelegatingNodeProvider extends ProviderBridge {
        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
            // Wraps the platform node so that the hook receives it as a NodeInfoWrapper together
            // with the key and the arguments bundle.
            this.owner.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
        }

        public DelegatingNodeProvider(NodeProviderCompat nodeProviderCompat) {
            super(nodeProviderCompat);
        }
    }

    public static class ProviderBridge extends AccessibilityNodeProvider {
        public final NodeProviderCompat owner;

        public ProviderBridge(NodeProviderCompat nodeProviderCompat) {
            this.owner = nodeProviderCompat;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
            NodeInfoWrapper createNode = this.owner.createNode(i);
            // A null from createNode means there is no node for this id, and it goes back to the
            // platform as null instead of being dereferenced.
            if (createNode == null) {
                return null;
            }
            return createNode.node;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
            // Only checks that owner is non-null and throws if it is null; text search is not
            // delegated and always returns null.
            this.owner.getClass();
            return null;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final AccessibilityNodeInfo findFocus(int i) {
            NodeInfoWrapper findFocusedNode = this.owner.findFocusedNode(i);
            if (findFocusedNode == null) {
                return null;
            }
            return findFocusedNode.node;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final boolean performAction(int i, int i2, Bundle bundle) {
            // The hook's boolean result goes back to the platform unchanged.
            return this.owner.performNodeAction(i, i2, bundle);
        }
    }
}
