/*
 * Processes an s6d's queued keyboard requests in one pass. It clears the s6d's field n, folds the
 * queue m into two decisions (restart input or not, and show or hide the keyboard), then empties
 * the queue. It applies the decisions through the w86 manager. A TRUE restart runs before the show
 * or hide call, and a FALSE restart runs after it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardRestartTask implements Runnable {
    public final s6d target;

    public KeyboardRestartTask(s6d target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void run() {
        s6d target = this.target;
        w86 inputMethodManager = target.b_3;
        target.n = null;
        yl8 requests = target.m;
        View view = target.a_4;
        // Drop the queued requests while another view's text editor holds the focus.
        if (!view.isFocused()) {
            View focus = view.getRootView().findFocus();
            if (focus != null && focus.onCheckIsTextEditor()) {
                requests.k();
                return;
            }
        }

        m5a restartInput = new m5a<>();
        m5a showKeyboard = new m5a<>();

        Object[] items = requests.q;
        int size = requests.s;
        // Later requests overwrite earlier ones. For example, a queue holding ordinal 0 and then
        // ordinal 1 ends with both decisions FALSE.
        for (int index = 0; index < size; index++) {
            s6d.a request = (s6d.a) items[index];
            switch (request.ordinal()) {
                case 0:
                    showKeyboard.q = restartInput.q = Boolean.TRUE;
                    break;
                case 1:
                    showKeyboard.q = restartInput.q = Boolean.FALSE;
                    break;
                case 2:
                case 3:
                    // Show/hide requests are ignored once input has been stopped.
                    if (!Intrinsics.areEqual(restartInput.q, Boolean.FALSE)) {
                        // ShowKeyboard sets true and the other request of this pair sets false.
                        showKeyboard.q = request == s6d.a.ShowKeyboard;
                    }
                    break;
                // An unknown ordinal calls lv3.b() and returns before the queue is cleared, so
                // those requests stay queued.
                default:
                    lv3.b();
                    return;
            }
        }
        requests.k();

        if (Intrinsics.areEqual(restartInput.q, Boolean.TRUE)) {
            ((InputMethodManager) inputMethodManager.b.getValue()).restartInput(inputMethodManager.a);
        }

        // A null here means no request reached the keyboard decision, so neither show nor hide is
        // called.
        Boolean show = (Boolean) showKeyboard.q;
        if (show != null) {
            if (show) {
                inputMethodManager.c.a.b();
            } else {
                inputMethodManager.c.a.a();
            }
        }

        if (Intrinsics.areEqual(restartInput.q, Boolean.FALSE)) {
            ((InputMethodManager) inputMethodManager.b.getValue()).restartInput(inputMethodManager.a);
        }
    }
}
