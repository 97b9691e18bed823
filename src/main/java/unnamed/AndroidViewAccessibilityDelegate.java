/*
 * Fills accessibility node info for a layout node hosted inside a compose host view. The wrapped
 * original delegate fills the info first. Then the parent is replaced with a virtual id taken from
 * the nearest qualifying ancestor. Last, traversal-before and traversal-after targets are set from
 * the semantics helper's id maps, with an extra added for each. Every virtual id is resolved
 * against parentView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AndroidViewAccessibilityDelegate
    extends AccessibilityDelegateBase {
    /**
     * owner supplies the semantics helper, the semantics root and the hosted-views handler;
     * parentView receives setParent and the virtual traversal targets.
     */
    public final ComposeHostView owner;
    public final LayoutNode node;
    public final ComposeHostView parentView;

    public AndroidViewAccessibilityDelegate(ComposeHostView owner, LayoutNode layoutNode, ComposeHostView parentView) {
        super();
        this.owner = owner;
        this.node = layoutNode;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.info;
        // Runs first so the settings below overwrite whatever the original delegate set.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        ComposeHostView hostOwner = this.owner;
        SemanticsAccessibilityHelper semanticsHelper = hostOwner.semanticsHelper;
        if(semanticsHelper.isEnabled()) {
            nodeInfo.setVisibleToUser(false);
        }
        LayoutNode currentNode = this.node;
        LayoutNode ancestor = currentNode.parent();
        Integer parentId = null;
        // Walk up to the nearest ancestor that carries semantics.
        while(true) {
            if(ancestor == null) {
                ancestor = null;
                break;
            }
            if(ancestor.nodes.has(8)) {
                break;
            }
            ancestor = ancestor.parent();
        }
        if(ancestor != null) {
            parentId = ancestor.semanticsId;
        }
        // -1 means no virtual parent; it is used when no ancestor passes nodes.has(8) or when that
        // ancestor is the semantics root.
        int parentVirtualId = -1;
        if(parentId != null && parentId.intValue() != hostOwner.getSemanticsOwner().getRootNode().id) {
            parentVirtualId = parentId.intValue();
        }
        info.parentVirtualId = parentVirtualId;
        ComposeHostView parentHost = this.parentView;
        nodeInfo.setParent(parentHost, parentVirtualId);
        int semanticsId = currentNode.semanticsId;
        // A lookup result of -1 means there is no traversal-before target. Otherwise a hosted view
        // with that id is used directly, and failing that the id is set as a virtual child of
        // parentHost.
        int beforeId = semanticsHelper.traversalBeforeIds.get(semanticsId);
        if(beforeId != -1) {
            HostedView beforeView = ViewLookup.findView(hostOwner.getAndroidViewsHandler$ui(), beforeId);
            if(beforeView != null) {
                nodeInfo.setTraversalBefore(beforeView);
            }
            else {
                nodeInfo.setTraversalBefore(parentHost, beforeId);
            }

            ComposeHostView.putTraversalExtra(hostOwner, semanticsId, nodeInfo, semanticsHelper.traversalBeforeKey);
        }

        int afterId = semanticsHelper.traversalAfterIds.get(semanticsId);
        if(afterId != -1) {
            HostedView afterView = ViewLookup.findView(hostOwner.getAndroidViewsHandler$ui(), afterId);
            if(afterView != null) {
                nodeInfo.setTraversalAfter(afterView);
            }
            else {
                nodeInfo.setTraversalAfter(parentHost, afterId);
            }

            ComposeHostView.putTraversalExtra(hostOwner, semanticsId, nodeInfo, semanticsHelper.traversalAfterKey);
        }
    }
}
