/*
 * Applies the screen contents to the input bar on each render. It sets the button states from the
 * progress flags, copies the message text from the contents into the field when needed, and then
 * makes the bar visible.
 */
package dk.talromex.screens.stream

import android.view.View

import dk.talromex.databinding.ViewStreamInputBarBinding

internal class StreamActivityInputViewClosure2(
    private val contents: StreamScreenContents,
    private val activity: StreamActivity,
) : (ViewStreamInputBarBinding) -> Unit {
    override fun invoke(binding: ViewStreamInputBarBinding) {
        // The main action stays disabled while a text edit is in progress.
        binding.streamInputBar.mainActionButtonEnabled = !contents.textInputEditionInProgress
        // The text is pushed only when no edit is in progress and it differs from the field, so a
        // render that matches what the user typed leaves the field and cursor alone.
        if (contents.textInputEditionInProgress.not() && (contents.messageInputText != binding.streamInputBar.messageInputText)) {
            // Replace the text without notifying the watcher, keeping the current selection
            binding.streamInputBar.removeMessageInputTextChangedListener(activity.messageInputTextDelayedTextWatcher)
            val selectionStart: Int = binding.streamInputBar.messageInputTextSelectionStart
            val selectionEnd: Int = binding.streamInputBar.messageInputTextSelectionEnd

            binding.streamInputBar.messageInputText = contents.messageInputText

            binding.streamInputBar.setMessageInputTextSelection(selectionStart, selectionEnd)
            // Reattaching after the assignment keeps later user typing flowing to the delayed
            // watcher without the programmatic replacement echoing back to it.
            binding.streamInputBar.addMessageInputTextChangedListener(activity.messageInputTextDelayedTextWatcher)
        }

        // Whether the picture action is shown follows the upload setting; while an upload runs,
        // the button stays present but is disabled.
        binding.streamInputBar.showPictureAction = contents.enablePictureUpload
        binding.streamInputBar.pictureActionButtonEnabled = !contents.pictureUploadInProgress
        binding.streamInputBar.visibility = View.VISIBLE
    }
}
