/*
 * Reacts to a cancellation signal by collapsing both the selection and the composition range of
 * the attached text input session's state.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationCallback implements CancellationSignal.OnCancelListener {
    public final TextInputSession callback;

    public CancellationCallback(TextInputSession session) {
        this.callback = session;
    }

    @Override
    public final void onCancel() {
        // A null session makes cancellation a no-op, and a null state skips the matching update.
        TextInputSession session = this.callback;
        if (session != null) {
            SelectionState state = session.state;
            if (state != null) {
                state.updateSelection(TextRange.COLLAPSED);
            }
            SelectionState state2 = session.state;
            if (state2 != null) {
                state2.updateComposition(TextRange.COLLAPSED);
            }
        }
    }
}
