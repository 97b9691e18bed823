/*
 * Tears down an action-mode session when disposed: any pending task in the owner's selection
 * controller is cancelled, the controller is cleared, and the owner's action mode is finished and
 * then dropped.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeDisposable implements DisposableHandle {
    public final ActionModeOwner owner;

    public ActionModeDisposable(final ActionModeOwner owner) {
        this.owner = owner;
    }

    @Override
    public void dispose() {
        final ActionModeOwner owner = this.owner;
        final SelectionController controller = owner.selectionController;
        final Cancellable pending = controller.pendingTask;
        if (pending != null) {
            pending.cancel();
        }
        controller.clear();
        final ActionMode actionMode = owner.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        owner.actionMode = null;
    }
}
