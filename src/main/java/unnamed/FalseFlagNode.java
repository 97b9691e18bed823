/*
 * Flag node whose flag is always false; createNode builds another such node for a coordinator.
 */
package unnamed;

public final class FalseFlagNode extends FlagNode {
    @Override
    public final boolean getFlag() { return false; }

    @Override
    public final NodeBase createNode(Coordinator coordinator) { return new FalseFlagNode(coordinator); }

    public FalseFlagNode(Coordinator coordinator) { super(coordinator); }
}
