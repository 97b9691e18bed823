/*
 * Modifier node holding three state values. It answers every parent-data request with itself, so a
 * parent layout that reads parent data gets this node back.
 */
package unnamed;

public final class ContextHolder3 extends Modifier.Node implements ParentDataNode {
    public StateValue firstState;
    public StateValue secondState;
    public StateValue thirdState;

    // Always fails; instances are made through the int constructor.
    public ContextHolder3() {
        super();
        throw null;
    }

    @Override
    public final Object modifyParentData(final Density density, final Object o) {
        return this;
    }

    public ContextHolder3(int i) {}
}
