/*
 * Provides a message input bar made of an EditText and a main action button, painted with the cell
 * background color in every constructor. Callers never reach the binding. They read and write the
 * text and selection, attach or detach TextWatchers, and set the button's click listener through
 * narrow methods that all forward to the same two child views.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.databinding.ComponentStreamPictureInputBarBinding

class StreamPictureInputBar : ConstraintLayout {

    /**
     * Initialized before any constructor body runs; every accessor below goes through it.
     */
    private val viewBinding = ComponentStreamPictureInputBarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
    }

    /**
     * Watchers accumulate, so each one added here should later be detached with
     * removeMessageInputTextChangedListener using the same instance.
     */
    fun addMessageInputTextChangedListener(watcher: TextWatcher) {
        viewBinding.messageInputEditText.addTextChangedListener(watcher)
    }

    fun getMessageInputText(): String = viewBinding.messageInputEditText.text.toString()

    fun getMessageInputTextSelectionEnd() = viewBinding.messageInputEditText.selectionEnd

    fun getMessageInputTextSelectionStart() = viewBinding.messageInputEditText.selectionStart

    fun removeMessageInputTextChangedListener(watcher: TextWatcher) {
        viewBinding.messageInputEditText.removeTextChangedListener(watcher)
    }

    fun setMainActionButtonListener(l: View.OnClickListener) {
        viewBinding.mainActionButton.setOnClickListener(l)
    }

    /**
     * EditText.setText notifies attached TextWatchers; a caller that does not want that can remove
     * its watcher first and add it back afterwards.
     */
    fun setMessageInputText(messageInputText: String) {
        viewBinding.messageInputEditText.setText(messageInputText)
    }

    /**
     * Both ends are clamped to the current text length. For example, with four characters, a
     * request for (2, 9) becomes (2, 4) and a request for (-1, 3) becomes (0, 3).
     */
    fun setMessageInputTextSelection(start: Int, stop: Int) {
        viewBinding.messageInputEditText.setSelection(
            start.coerceIn(0, viewBinding.messageInputEditText.length()),
            stop.coerceIn(0, viewBinding.messageInputEditText.length())
        )
    }
}
