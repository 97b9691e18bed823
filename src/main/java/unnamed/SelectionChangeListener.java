/*
 * Forwards text-field value changes to the input manager. A restart request restarts input;
 * otherwise selection and composition are reported only when either differs from the old value.
 */
package unnamed;

public final class SelectionChangeListener implements a6d.a {
    public final bw2 inputManager;

    public SelectionChangeListener(bw2 inputManager) {
        this.inputManager = inputManager;
    }

    @Override
    public final void a(p1d oldValue, p1d newValue, boolean restart) {
        long oldSelection = oldValue.t;
        j8d oldComposition = oldValue.u;
        long newSelection = newValue.t;
        j8d newComposition = newValue.u;
        bw2 manager = this.inputManager;
        if (restart) {
            manager.a().restartInput(manager.a);
        } else if (!j8d.c(oldSelection, newSelection) || !li6.c(oldComposition, newComposition)) {
            // With no composition, -1 is sent for both composition positions.
            manager.a().updateSelection(manager.a, j8d.g(newSelection), j8d.f(newSelection), newComposition != null ? j8d.g(newComposition.a) : -1, newComposition != null ? j8d.f(newComposition.a) : -1);
        }
    }
}
