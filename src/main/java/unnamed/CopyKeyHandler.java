/*
 * Key handler that copies the current text selection when the default key mapping turns the native
 * event into the copy command.
 */
package unnamed;

import android.view.KeyEvent;

public final class CopyKeyHandler implements Function1 {
    public final TextSelectionManager selectionManager;

    public CopyKeyHandler(TextSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
        boolean handled;
        if (KeyMappings.DEFAULT.map(keyEvent) == KeyCommand.COPY) {
            this.selectionManager.copy();
            handled = true;
        } else {
            handled = false;
        }
        // True only for the copy command; every other key yields false and leaves the selection
        // untouched.
        return handled;
    }
}
