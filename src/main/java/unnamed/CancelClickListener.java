/*
 * Calls cancel on the stored u6e whenever the view this listener is attached to is clicked.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final u6e dialog;

    public CancelClickListener(u6e dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
