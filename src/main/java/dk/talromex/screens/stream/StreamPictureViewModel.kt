package dk.talromex.screens.stream

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenConstants
import dk.talromex.screens_mvp.stream.StreamPictureScreenContents
import dk.talromex.screens_mvp.stream.StreamPictureScreenResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Picks a picture through the select-picture flow on the first resume, then lets the user add a
 * message and send both back to the stream as a StreamPictureScreenResult. Cancel or error of the
 * flow finishes the screen at once with the matching result code.
 */
class StreamPictureViewModel @Inject constructor() :
    ScreenViewModel<StreamPictureScreenArgs, StreamPictureScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<StreamPictureScreenContents>> =
        object : TypeReference<ScreenState<StreamPictureScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Returning from the picker resumes the screen while the state already has contents, so
        // the picker is not launched a second time.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                updateState(
                    ScreenState.ScreenStateWithContents.Updating(
                        StreamPictureScreenContents(
                            messageInputText = "",
                            pictureFilePath = "",
                            textInputEditionInProgress = false,
                        ),
                    ),
                )
                navigate(
                    ScreenNavigation.StartForResult(
                        SelectPictureFlowScreenArgs.DEFAULT.copy(verifyIdentityLongLabelsInCameraViewsEnabled = false),
                        StreamPictureScreenConstants.REQUEST_CODE_SELECT_PICTURE,
                    ),
                )
            }
        }
    }

    fun onSelectPictureCancelled() {
        navigate(ScreenNavigation.FinishWithResult(StreamPictureScreenConstants.RESULT_CODE_CANCELED, null))
    }

    fun onSelectPictureError() {
        navigate(ScreenNavigation.FinishWithResult(StreamPictureScreenConstants.RESULT_CODE_ERROR, null))
    }

    /**
     * Picking a picture also resets the message to empty.
     */
    fun onSelectPictureSuccess(selectPictureFlowScreenResult: SelectPictureFlowScreenResult) {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    StreamPictureScreenContents(
                        messageInputText = "",
                        pictureFilePath = selectPictureFlowScreenResult.pictureFilePath.toString(),
                        textInputEditionInProgress = false,
                    ),
                ),
            )
        }
    }

    /**
     * Stores the typed message and ends any edit in progress.
     */
    fun onInputSubmitted(messageInputText: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.messageInputText != messageInputText || it.textInputEditionInProgress },
                { it.copy(messageInputText = messageInputText, textInputEditionInProgress = false) },
            )
        }
    }

    /**
     * Sends the picture with its message back to the stream, once a picture is picked and no edit
     * is in progress.
     */
    fun onSelectPicturePressed() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updated && !state.contents.textInputEditionInProgress) {
                val result = StreamPictureScreenResult(
                    message = state.contents.messageInputText,
                    pictureFilePath = state.contents.pictureFilePath,
                )
                navigate(
                    ScreenNavigation.FinishWithResult(
                        StreamPictureScreenConstants.RESULT_CODE_OK,
                        injectedObjectMapper.writeValueAsString(result),
                    ),
                )
            }
        }
    }
}
