/*
 * Deactivates the state's e9b composition only when the state's g value reads false; a null
 * composition is skipped, and upd.a is returned in every case.
 */
package unnamed;

public final class DeactivateAction extends t67 implements fd5 {
    public final l87.b state;

    public DeactivateAction(l87.b state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        l87.b current = this.state;
        if (!(Boolean) current.g.getValue()) {
            e9b composition = current.c;
            if (composition != null) {
                composition.deactivate();
            }
        }
        return upd.a;
    }
}
