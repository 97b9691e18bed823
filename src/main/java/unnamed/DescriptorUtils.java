/*
 * Decides whether a session node stands alone. The node must have methods, and either its parent
 * lacks methods or its settings mark it standalone.
 */
package unnamed;

public final class DescriptorUtils {
    public static final boolean isStandalone(SessionNode node) {
        if (node.methods != null) {
            SessionNode parent = node.getParent();
            if ((parent != null ? parent.methods : null) == null || node.settings.standalone) {
                return true;
            }
        }
        return false;
    }
}
