/*
 * Shows a picture chosen from a file path with a message input bar below it, as the view for
 * StreamPicturePresenter. Typing passes through a delayed text watcher to the presenter, which
 * updates state and calls showContents again. showContents writes the text back into the bar only
 * when no edit is pending. The picture comes from a select-picture flow that the presenter
 * launches; onActivityResult decodes that flow's JSON result and hands it back. finishWithResult
 * serializes a StreamPictureScreenResult as JSON into the EXTRA_RESULT extra, and the open and
 * close transition animations are both turned off.
 */
package dk.talromex.screens_mvp.stream

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.databinding.ActivityStreamPictureInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.ImageHelper
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import java.io.File

class StreamPictureActivity :
    Hilt_StreamPictureActivity<
        StreamPictureScreenArgs,
        StreamPictureScreenContents,
        ActivityStreamPictureInnerContentsBinding,
        StreamPicturePresenter,
        StreamPictureScreenView,
        >(),
    StreamPictureScreenView {

    override val argsClass = StreamPictureScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic argument at runtime, so Jackson can deserialize the
     * nested ScreenState<StreamPictureScreenContents> type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<StreamPictureScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.DISABLED, ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING
    )

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding() =
        ActivityStreamPictureInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The same instance is attached in onCreate and detached and reattached in
     * showMessageInputText. onEditionStarted lets the presenter mark an edit as pending, which
     * blocks canProceed and the text write-back. onTextChanged stores the text and clears that
     * flag.
     */
    private val messageInputTextDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onMessageInputTextChanged(messageInputText = it) }
    )

    override fun showContents(contents: StreamPictureScreenContents) {

        super.showContents(contents = contents)

        // The presenter starts in an Updating state with an empty path until the picker returns,
        // so a blank path means there is no picture yet.
        if (contents.pictureFilePath.isNotBlank()) {

            val streamPictureImageView = innerContentsBinding.streamPictureImageView

            with(ImageHelper) { streamPictureImageView.loadImage(File(contents.pictureFilePath)) }

            showMessageInputText(contents = contents)

        } else {

            // Hides the whole inner layout, including the input bar, while no picture is
            // available.
            innerContentsLayout.visibility = View.GONE
        }
    }

    private fun showMessageInputText(contents: StreamPictureScreenContents) {

        // Skipping the write-back while an edit is pending keeps keystrokes from being overwritten
        // before the delayed watcher reports them.
        if (!contents.textInputEditionInProgress && contents.messageInputText != innerContentsBinding.streamPictureInputBar.getMessageInputText()) {

            // Temporarily disable listener to avoid onMessageInputTextChanged(messageInputText = stream_picture_input_bar.messageInputText) in loop
            innerContentsBinding.streamPictureInputBar.removeMessageInputTextChangedListener(messageInputTextDelayedTextWatcher)

            // The selection is saved before the text is replaced and then restored, so the cursor
            // does not jump when the text is set.
            val messageInputTextSelectionStart = innerContentsBinding.streamPictureInputBar.getMessageInputTextSelectionStart()
            val messageInputTextSelectionEnd = innerContentsBinding.streamPictureInputBar.getMessageInputTextSelectionEnd()

            innerContentsBinding.streamPictureInputBar.setMessageInputText(contents.messageInputText)
            innerContentsBinding.streamPictureInputBar.setMessageInputTextSelection(
                start = messageInputTextSelectionStart, stop = messageInputTextSelectionEnd
            )

            // Enable listener back
            innerContentsBinding.streamPictureInputBar.addMessageInputTextChangedListener(messageInputTextDelayedTextWatcher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off the opening animation, to match the closing animation turned off in finish.
        overridePendingTransition(0, 0)

        supportActionBar?.title = presenter.args.title

        // This must be attached before any text arrives, because the presenter learns of edits
        // only through this watcher.
        innerContentsBinding.streamPictureInputBar.addMessageInputTextChangedListener(watcher = messageInputTextDelayedTextWatcher)

        // The presenter ignores this click unless canProceed holds, meaning the state is Updated
        // and no edit is pending.
        innerContentsBinding.streamPictureInputBar.setMainActionButtonListener {
            presenter.onStreamPictureInputBarMainActionButtonClicked()
        }
    }

    override fun finish() {
        // Called after super.finish so that the zero animations replace the default close
        // transition.
        super.finish()

        // Disable close activity transition
        overridePendingTransition(0, 0)
    }

    /**
     * Capture correct screen result if any
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the select-picture request is handled; any other request code is passed to super
        // and nothing more.
        when (requestCode) {
            StreamPictureScreenConstants.REQUEST_CODE_SELECT_PICTURE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // If RESULT_OK arrives without data or without EXTRA_RESULT,
                        // requireNotNull throws instead of passing a null result on.
                        val resultString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        val selectPictureFlowScreenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(resultString)
                        presenter.onSelectPictureSuccess(selectPictureFlowScreenResult)
                    }
                    // Any code other than OK or this error code, including RESULT_CANCELED, is
                    // treated as a cancellation.
                    StreamPictureScreenConstants.RESULT_CODE_ERROR -> {
                        presenter.onSelectPictureError()
                    }
                    else -> {
                        presenter.onSelectPictureCancelled()
                    }
                }
            }
        }
    }


    // StreamPictureScreenView

    override fun finishWithResult(resultCode: Int, result: StreamPictureScreenResult?) {
        // A null result, as sent on the cancel and error paths, gives a null Intent, so only the
        // code is returned.
        val data = result?.let {
            Intent().apply {
                putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
            }
        }
        // setResult must come before finish so the result is delivered to the caller.
        setResult(resultCode, data)
        finish()
    }
}
