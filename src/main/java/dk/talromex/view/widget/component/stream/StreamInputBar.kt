/*
 * Provides the message bar of a stream: a text field, a main button that sends text or a
 * thumbs-up, and an optional picture button. Taps go to the single ActionListener, and whether the
 * field's text is blank decides which callback runs. Each button has a setup step that wires
 * listeners and an update step that applies icon, tint and enabled state. The setters on
 * showPictureAction, mainActionButtonEnabled and pictureActionButtonEnabled rerun only the
 * affected steps, and only when the value changes, while typing reruns the main update. Both
 * buttons start disabled and the picture button starts hidden.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.ResourceIds
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ComponentStreamInputBarBinding
import dk.talromex.view.listener.TextChangedSimpleTextWatcher

public class StreamInputBar : ConstraintLayout {

    /**
     * Callbacks for the bar's actions; the bar itself only decides which one to call.
     */
    public interface ActionListener {
        fun onSendMessageAction()
        fun onSendPictureAction()
        fun onThumbsUpAction()
        fun onDoubleThumbsUpAction()
    }

    private val viewBinding = ComponentStreamInputBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * While null, taps are still handled but reach nobody.
     */
    public var actionListener: ActionListener? = null

    /**
     * Controls both the visibility and the click handler of the picture button; assigning the
     * current value does nothing.
     */
    public var showPictureAction: Boolean = false
        set(value) {
            if (field != value) {
                field = value

                setupPictureAction()
                updatePictureAction()
            }
        }

    @Suppress("UNUSED")
    public constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))

        // The main setup adds a text watcher, so every later text change, including assignments to
        // messageInputText, refreshes the main icon.
        setupMainAction()
        updateMainAction()

        setupPictureAction()
        updatePictureAction()

        if (isInEditMode) {
            // Preview only: enables and reveals the picture button. Each setter redraws it because
            // both values differ from the false defaults.
            pictureActionButtonEnabled = true
            showPictureAction = true
        }
    }

    @Suppress("UNUSED")
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))

        // Same setup as the one-argument constructor, for inflation from XML.
        setupMainAction()
        updateMainAction()

        setupPictureAction()
        updatePictureAction()

        if (isInEditMode) {
            pictureActionButtonEnabled = true
            showPictureAction = true
        }
    }

    @Suppress("UNUSED")
    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))

        // Same setup again, for inflation with a default style attribute.
        setupMainAction()
        updateMainAction()

        setupPictureAction()
        updatePictureAction()

        if (isInEditMode) {
            pictureActionButtonEnabled = true
            showPictureAction = true
        }
    }

    private fun setupMainAction() {
        viewBinding.mainActionButton.setOnClickListener {
            // Non-blank text sends the message; blank or whitespace-only text sends a thumbs-up
            // instead, so "  " gives a thumbs-up.
            if (messageInputText.isNotBlank()) {
                actionListener?.onSendMessageAction()
            } else {
                actionListener?.onThumbsUpAction()
            }
        }

        viewBinding.mainActionButton.setOnLongClickListener {
            // A long press with blank text sends a double thumbs-up and consumes the press. With
            // text it returns false and leaves the press unconsumed.
            if (messageInputText.isBlank()) {
                actionListener?.onDoubleThumbsUpAction()
                true
            } else {
                false
            }
        }

        viewBinding.messageInputEditText.addTextChangedListener(
            TextChangedSimpleTextWatcher {
                updateMainAction()
            },
        )
    }

    private fun setupPictureAction() {
        // A hidden button also loses its click handler, so it cannot fire while gone.
        if (showPictureAction) {
            viewBinding.pictureActionButton.setOnClickListener {
                actionListener?.onSendPictureAction()
            }

            viewBinding.pictureActionButton.isVisible = true
        } else {
            viewBinding.pictureActionButton.setOnClickListener(null)
            viewBinding.pictureActionButton.isVisible = false
        }
    }

    private fun updateMainAction() {
        // The icon tracks the text: the send icon while the text is non-blank, the thumb
        // otherwise. Tint and enabled state track only mainActionButtonEnabled.
        viewBinding.mainActionButton.setImageResource(
            if (messageInputText.isNotBlank()) {
                Assets.Stream.send.drawableResId
            } else {
                Assets.Stream.thumb.drawableResId
            },
        )
        viewBinding.mainActionButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (mainActionButtonEnabled) {
                    ResourceIds.color.gm_blue60
                } else {
                    ResourceIds.color.gm_gray40
                },
            ),
        )
        viewBinding.mainActionButton.isEnabled = mainActionButtonEnabled
    }

    private fun updatePictureAction() {
        viewBinding.pictureActionButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (pictureActionButtonEnabled) {
                    ResourceIds.color.gm_blue60
                } else {
                    ResourceIds.color.gm_gray40
                },
            ),
        )
        viewBinding.pictureActionButton.isEnabled = pictureActionButtonEnabled
    }

    /**
     * Added watchers run alongside the internal one that refreshes the main button.
     */
    public fun addMessageInputTextChangedListener(watcher: TextWatcher) {
        viewBinding.messageInputEditText.addTextChangedListener(watcher)
    }

    public fun removeMessageInputTextChangedListener(watcher: TextWatcher) {
        viewBinding.messageInputEditText.removeTextChangedListener(watcher)
    }

    /**
     * Both ends are clamped to 0..length; with 5 characters, (-2, 9) becomes (0, 5). The order of
     * start and stop is passed on unchanged.
     */
    public fun setMessageInputTextSelection(start: Int, stop: Int) {
        viewBinding.messageInputEditText.setSelection(
            start.coerceIn(0, viewBinding.messageInputEditText.length()),
            stop.coerceIn(0, viewBinding.messageInputEditText.length()),
        )
    }

    /**
     * Reading returns a snapshot of the field. Setting replaces the text and, through the watcher,
     * updates the main button.
     */
    public var messageInputText: String
        get() = viewBinding.messageInputEditText.text.toString()
        set(value) {
            viewBinding.messageInputEditText.setText(value)
        }

    public val messageInputTextSelectionStart: Int
        get() = viewBinding.messageInputEditText.selectionStart

    public val messageInputTextSelectionEnd: Int
        get() = viewBinding.messageInputEditText.selectionEnd

    /**
     * When disabled, the main button still shows the icon for the current text, but greyed and not
     * clickable.
     */
    public var mainActionButtonEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value

                updateMainAction()
            }
        }

    /**
     * Works like mainActionButtonEnabled but for the picture button's tint and enabled state;
     * visibility stays with showPictureAction.
     */
    public var pictureActionButtonEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value

                updatePictureAction()
            }
        }
}
