/*
 * Runs a modal screen where the user writes a message that the presenter keeps in screen state and
 * returns when the action button is pressed. Title, notice cell, hint, footnote and button come
 * from the presenter's args and are applied once in onCreate. Edits flow from the text watcher to
 * the presenter, and state flows back through showContents into the text field. The field is only
 * overwritten when no edit is in progress. When the presenter accepts the action, finishWithResult
 * returns the result as JSON and closes the activity.
 */
package dk.talromex.screens_mvp.messages

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ActivityPostMessageModalInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

class PostMessageModalActivity : Hilt_PostMessageModalActivity<
    PostMessageModalScreenArgs,
    PostMessageModalScreenContents,
    ActivityPostMessageModalInnerContentsBinding,
    PostMessageModalPresenter,
    PostMessageModalScreenView,
    >
(), PostMessageModalScreenView {

    override val argsClass: Class<PostMessageModalScreenArgs> = PostMessageModalScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<PostMessageModalScreenContents>> =
        object : TypeReference<ScreenState<PostMessageModalScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * First reports that editing started, then delivers the final text. In between, the presenter
     * flags an edit as in progress, so showMessage leaves the typed text alone and canProceed
     * stays false.
     */
    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { message -> presenter.onMessageChanged(message) }
    )

    override fun inflateInnerContentsBinding(): ActivityPostMessageModalInnerContentsBinding =
        ActivityPostMessageModalInnerContentsBinding.inflate(
            layoutInflater, innerContentsLayoutContainer, true
        )

    override fun showContents(contents: PostMessageModalScreenContents) {
        super.showContents(contents)
        showMessage(contents)
    }

    private fun setupFootnote(footnote: String?) {
        // Uses the project's nullable isNotBlank extension, so a null or whitespace-only footnote
        // hides the view instead of showing empty space.
        if (footnote.isNotBlank()) {
            innerContentsBinding.footnoteTextView.text = footnote
            innerContentsBinding.footnoteTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.footnoteTextView.visibility = View.GONE
        }
    }

    private fun setupMessage(hint: String?) {
        innerContentsBinding.messageEditText.hint = hint
        // Attached once here. showMessage removes it around programmatic text changes and then
        // attaches it again.
        innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        // Stops the surrounding scroll view from taking drags that start in the field. Returning
        // false still lets the EditText handle the touch itself.
        innerContentsBinding.messageEditText.setOnTouchListener { _, _ ->
            innerContentsBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    private fun setupNoticeCell(noticeCellContents: PostMessageModalScreenArgs.NoticeCellContents?) {
        if (noticeCellContents != null) {
            innerContentsBinding.noticeCell.setTitle(noticeCellContents.title)
            // The notice body becomes a single paragraph with no header, whose bullets are the
            // given bullet list.
            innerContentsBinding.noticeCell.setContent(
                null,
                listOf(
                    Paragraph(
                        title = null,
                        content = noticeCellContents.bulletList,
                    )
                )
            )
            innerContentsBinding.noticeCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.noticeCell.visibility = View.GONE
        }
    }

    private fun showMessage(contents: PostMessageModalScreenContents) {
        // While an edit is in progress, the field holds newer text than the state, so the state
        // must not overwrite it.
        if (!contents.textInputEditionInProgress) {
            // Comparing first skips setText when the text is unchanged, so ordinary renders don't
            // reset the field or its cursor.
            if (contents.message != innerContentsBinding.messageEditText.text.toString()) {
                // Detached so the programmatic setText is not reported back to the presenter as a
                // user edit.
                innerContentsBinding.messageEditText.removeTextChangedListener(messageDelayedTextWatcher)
                val currentSelectionStart = innerContentsBinding.messageEditText.selectionStart
                val currentSelectionEnd = innerContentsBinding.messageEditText.selectionEnd
                innerContentsBinding.messageEditText.setText(contents.message)
                // Puts the cursor or selection back where it was before the text was replaced.
                val newTextLength = innerContentsBinding.messageEditText.length()
                innerContentsBinding.messageEditText.setSelection(
                    currentSelectionStart.coerceAtMost(newTextLength),
                    currentSelectionEnd.coerceAtMost(newTextLength)
                )
                innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
            }
        }
    }

    override fun finishWithResult(resultCode: Int, result: PostMessageModalScreenResult) {
        Intent().apply {
            // The caller reads the result as a JSON string stored under the "EXTRA_RESULT" key and
            // must deserialize it into PostMessageModalScreenResult.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }.run {
            setResult(resultCode, this)
        }
        finish()
    }

    /**
     * The args-driven setup runs here once per activity creation. The message text itself arrives
     * later through showContents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = presenter.args.title
        setupNoticeCell(presenter.args.noticeCellContents)
        setupMessage(presenter.args.hint)
        setupFootnote(presenter.args.footnote)
        actionButton.setColor(presenter.args.buttonColor)
        actionButton.setTitle(presenter.args.buttonText)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the message field and opens the keyboard on every resume, including when the
        // user returns to the screen.
        openKeyboard(innerContentsBinding.messageEditText)
    }
}
