/*
 * Holds a shared default text-style local and a lookup that returns a layout node's owner,
 * throwing an illegal-state error when the node is not attached.
 */
package unnamed;

public final class LayoutNodeUtils {

	public static final TextStyleLocal defaultTextStyle = TextStyleLocals.create();

	public static final NodeOwner requireOwner(LayoutTreeNode node) {
		NodeOwner owner = node.owner;

		if (owner == null) {
			throw Errors.illegalState("LayoutNode should be attached to an owner");
		}
		return owner;
	}
	
}
