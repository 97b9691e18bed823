/*
 * Key listener that delegates every call to a wrapped listener, except two key codes in onKeyDown.
 * Those two codes first go to androidx.emoji2.text.f.a with the editable and the event.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener mKeyListener;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.mKeyListener = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.mKeyListener.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.mKeyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL. The helper gets
        // false for the first and true for the second.
        if (i == 67) {
            if (androidx.emoji2.text.f.a(editable, keyEvent, false)) {
                // When the helper returns true, the key counts as handled: meta state is adjusted
                // as after a normal keypress, and the wrapped listener is not called.
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                return true;
            }
        } else if (i == 112 && androidx.emoji2.text.f.a(editable, keyEvent, true)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // All other keys, and delete keys the helper declines, fall through to the wrapped
        // listener.
        return this.mKeyListener.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.mKeyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.mKeyListener.onKeyUp(view, editable, i, keyEvent);
    }

    public static final class Marker {}
}
