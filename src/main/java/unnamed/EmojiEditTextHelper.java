/*
 * Connects an EditText to emoji handling through an EmojiViewHelper: key listeners and input
 * connections are wrapped in emoji-aware versions, and a styled attribute sets whether the
 * helper's text watcher is enabled. setEnabled keeps the watcher's flag in step with EmojiCompat,
 * removing its pending init callback and applying the current load state when switched on.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper {
    public final EditText editText;
    public final EmojiViewHelper emojiHelper;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        emojiHelper = new EmojiViewHelper(editText);
    }

    /**
     * NumberKeyListener instances and already wrapped listeners come back unchanged, null stays
     * null, and every other listener is wrapped once.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        emojiHelper.impl.getClass();
        if (keyListener instanceof EmojiAwareKeyListener)
            return keyListener;
        if (keyListener == null) return null;
        if (keyListener instanceof NumberKeyListener)
            return keyListener;
        else
            return new EmojiAwareKeyListener(keyListener);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = editText.getContext().obtainStyledAttributes(attrs,
                StyleableIds.textViewAttrs, defStyleAttr, 0);
        boolean value;
        try {
            // Attribute index 14 of the text view attributes is read, defaulting to enabled when
            // absent; the array is recycled before the value is applied.
            value = a.hasValue(14) ? a.getBoolean(14, true) : true;
        } finally {
            a.recycle();
        }
        this.setEnabled(value);
    }

    public final EmojiAwareInputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiViewHelper helper = emojiHelper;
        // Returns null for a null connection and never wraps a connection twice; new wrappers
        // target the helper's own EditText.
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        EmojiViewHelper.HelperImpl initializer = helper.impl;
        initializer.getClass();
        if (!(inputConnection instanceof EmojiAwareInputConnection))
            return new EmojiAwareInputConnection(initializer.editText, inputConnection, editorInfo);
        else
            return (EmojiAwareInputConnection) inputConnection;
    }

    public final void setEnabled(boolean enabled) {
        EmojiWatcher initializer = emojiHelper.impl.textWatcher;
        // Nothing happens when the flag already matches; otherwise the watcher's init callback is
        // removed from EmojiCompat while holding its init write lock.
        if (initializer.enabled != enabled) {
            if (initializer.initCallback != null) {
                androidx.emoji2.text.EmojiCompat instance = androidx.emoji2.text.EmojiCompat.get();
                EmojiWatcher.InitListener initCallback = initializer.initCallback;
                instance.getClass();
                ArgChecks.checkNotNull("initCallback cannot be null", initCallback);
                ReentrantReadWriteLock lock = instance.mInitLock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    instance.mInitCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            initializer.enabled = enabled;
            if (enabled) {
                // Enabling applies EmojiCompat's current load state to the edit text straight
                // away; disabling only stores the flag.
                EmojiWatcher.applyLoadState(initializer.editText, androidx.emoji2.text.EmojiCompat.get().getLoadState());
            }
        }
    }
}
