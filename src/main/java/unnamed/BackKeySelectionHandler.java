/*
 * Key handler that consumes a back-key event and dismisses the selection through the stored
 * callback, but only while the text field is in selection mode.
 */
package unnamed;

import android.view.KeyEvent;

public final class BackKeySelectionHandler implements Function1 {
    public final ModeState selectionMode;
    public final SelectionDismisser dismissCallback;

    public BackKeySelectionHandler(ModeState selectionMode, SelectionDismisser dismissCallback) {
        this.selectionMode = selectionMode;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        KeyEventWrapper event = (KeyEventWrapper) arg;
        boolean result = false;
        // Outside selection mode the event is never consumed, so false lets other handlers see the
        // key.
        if (selectionMode.getMode() == TextFieldMode.Selection) {
            KeyEvent nativeEvent = event.nativeEvent;
            // Key code 4 is Android's back key; dismiss runs only when HttpClient.getEventType
            // reports 1, and every other event type of the key returns false.
            if (nativeEvent.getKeyCode() == 4) {
                int action = HttpClient.getEventType(nativeEvent);
                if (action == 1) {
                    result = true;
                    dismissCallback.dismiss(null);
                }
            }
        }
        return result;
    }
}
