/*
 * Model node that exposes display info, a listener and a size; its Source builds a MessageBuilder.
 */
package unnamed;

public interface DrawableNode extends ModelNode {
    MessageBuilder.Builder getDisplayInfo();
    void setListener(NodeListener listener);
    int getSize();

    public interface Source extends ModelNode, Cloneable {
        MessageBuilder build();
    }
}
