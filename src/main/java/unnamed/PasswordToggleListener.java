/*
 * Click handler that switches a text field between masked and plain display, keeps the caret in
 * place and then lets the delegate refresh.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordToggleListener implements View.OnClickListener {
    public final PasswordToggleDelegate host;

    @Override
    public final void onClick(View v) {
        PasswordToggleDelegate host = this.host;
        TextView editText = host.editText;
        if (editText == null) {
            return;
        }

        // The selection end is read before the transformation is swapped and written back after
        // it. A negative value means there is no selection, and it is not restored.
        int selectionEnd = editText.getSelectionEnd();
        TextView current = host.editText;
        // Masked means the current transformation is a PasswordTransformationMethod. Any other
        // method, or none, counts as plain and gets masked.
        boolean isMasked = current != null
                && current.getTransformationMethod() instanceof PasswordTransformationMethod;
        TextView target = host.editText;
        if (isMasked) {
            target.setTransformationMethod(null);
        } else {
            target.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        if (selectionEnd >= 0) {
            host.editText.setSelection(selectionEnd);
        }

        host.refreshState();
    }

    public PasswordToggleListener(PasswordToggleDelegate host) {
        super();
        this.host = host;
    }
}
