/*
 * Drives the stream picture screen. On the first resume without contents, it enters an Updating
 * state and launches the select-picture flow. When the picture comes back, the state moves to
 * Updated with the picked path. Cancel or error finishes the screen at once with the matching
 * result code. Typing toggles textInputEditionInProgress: onTextInputStarted sets it, and
 * onMessageInputTextChanged stores the text and clears it. The main action returns the text and
 * path only when the state is Updated and the flag is clear.
 */
package dk.talromex.screens_mvp.stream

import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class StreamPicturePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) :
    ScreenPresenter<StreamPictureScreenArgs, StreamPictureScreenContents, StreamPictureScreenView>() {

    /**
     * An Updating state, such as before a picture is picked, always returns false.
     */
    override fun canProceed(): Boolean = when (val state = state) {
        is ScreenState.ScreenStateWithContents.Updated -> state.contents.textInputEditionInProgress.not()
        else -> false
    }

    override fun onActionButtonClicked() {} // Do nothing since there is no action button in this screen

    fun onMessageInputTextChanged(messageInputText: String) {
        // The flag is cleared even when the text is the same. For example, if the user starts an
        // edit and ends up with "hi" again, the edit must still stop blocking canProceed.
        updateExistingContentsIfNeeded(
            // Only update if text has changed or edition is still marked in progress
            predicate = { it.messageInputText != messageInputText || it.textInputEditionInProgress },
            update = { it.copy(messageInputText = messageInputText, textInputEditionInProgress = false) },
            emitStateUpdate = false
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Returning from the picker resumes the screen while the state is already Updating, which
        // has contents, so the picker is not launched a second time.
        if (state !is ScreenState.ScreenStateWithContents) {
            // Update to loading state if needed only
            state = ScreenState.ScreenStateWithContents.Updating(
                contents = StreamPictureScreenContents(
                    messageInputText = MESSAGE_INPUT_TEXT_EMPTY,
                    pictureFilePath = PICTURE_FILE_PATH_EMPTY,
                    textInputEditionInProgress = false
                )
            )

            // Start select picture flow
            navigationController.startScreenForResult(
                args = SELECT_PICTURE_FLOW_SCREEN_ARGS,
                requestCode = StreamPictureScreenConstants.REQUEST_CODE_SELECT_PICTURE
            )
        }
    }

    fun onSelectPictureCancelled() {
        view?.finishWithResult(resultCode = StreamPictureScreenConstants.RESULT_CODE_CANCELED, result = null)
    }

    fun onSelectPictureError() {
        view?.finishWithResult(resultCode = StreamPictureScreenConstants.RESULT_CODE_ERROR, result = null)
    }

    fun onSelectPictureSuccess(selectPictureFlowScreenResult: SelectPictureFlowScreenResult) {
        // Picking a picture also resets the message to empty.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = StreamPictureScreenContents(
                messageInputText = MESSAGE_INPUT_TEXT_EMPTY,
                pictureFilePath = selectPictureFlowScreenResult.pictureFilePath.toString(),
                textInputEditionInProgress = false
            )
        )
    }

    fun onStreamPictureInputBarMainActionButtonClicked() {
        if (canProceed()) {
            // canProceed has already confirmed an Updated state, so contents are present here.
            val contents = state.requireContents()
            view?.finishWithResult(
                resultCode = StreamPictureScreenConstants.RESULT_CODE_OK,
                result = StreamPictureScreenResult(message = contents.messageInputText, pictureFilePath = contents.pictureFilePath)
            )
        }
    }

    fun onTextInputStarted() {
        // Update text input edition in progress only if needed
        updateExistingContentsIfNeeded(predicate = { !it.textInputEditionInProgress }, update = { it.copy(textInputEditionInProgress = true) }, emitStateUpdate = false)
    }


    companion object {
        private const val MESSAGE_INPUT_TEXT_EMPTY = ""
        private const val PICTURE_FILE_PATH_EMPTY = ""
        /**
         * Uses the default picker args with only the long identity-verification camera labels
         * turned off.
         */
        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(
            verifyIdentityLongLabelsInCameraViewsEnabled = false
        )
    }
}
