/*
 * Debounces text edits. Each change cancels any pending delivery and schedules a new one, so
 * onDelayedTextChanged runs only after the text has stayed unchanged for the configured delay.
 * Subclasses implement only that callback, since the other two watcher methods are final no-ops.
 */
package dk.talromex.legacy.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable

import dk.talromex.view.listener.SimpleTextWatcher

abstract class DelayedTextWatcher @JvmOverloads constructor(private val textChangedDelayInMillis: Long =
        DEFAULT_TEXT_CHANGED_DELAY_IN_MILLIS) : SimpleTextWatcher() {

    /**
     * Bound to the main looper, so onDelayedTextChanged is always called on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            onDelayedTextChanged(msg.obj as CharSequence)
        }
    }

    abstract fun onDelayedTextChanged(text: CharSequence)

    /**
     * With the 500 ms default, edits at 0, 200 and 400 ms produce one callback at about 900 ms,
     * carrying the text from the 400 ms edit.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        removeCallbacks()
        handler.sendMessageDelayed(handler.obtainMessage(HANDLER_MESSAGE_CODE_TEXT_CHANGED, s), textChangedDelayInMillis)
    }

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    final override fun afterTextChanged(s: Editable) {
    }

    fun removeCallbacks() {
        handler.removeMessages(HANDLER_MESSAGE_CODE_TEXT_CHANGED)
    }

    companion object {

        private const val DEFAULT_TEXT_CHANGED_DELAY_IN_MILLIS = 500L

        private const val HANDLER_MESSAGE_CODE_TEXT_CHANGED = 100
    }
}
