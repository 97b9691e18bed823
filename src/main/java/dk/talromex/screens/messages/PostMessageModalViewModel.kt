/*
 * Backs the post-message modal. createInitialState fills the contents from the screen args, with
 * an empty message and no input in progress. Each edit goes from onMessageChanged into a
 * UserInputValueChangeHandler, whose onValueChange and onValueChangeDebounced callbacks each
 * launch a closure on viewModelScope. onActionButtonClicked then reads the message from the state
 * snapshot, so the result carries the latest stored text.
 */
package dk.talromex.screens.messages

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the message being written; the action button hands it back to the caller as a
 * PostMessageModalScreenResult with RESULT_OK.
 */
class PostMessageModalViewModel @Inject constructor() : ScreenViewModel<PostMessageModalScreenArgs, PostMessageModalScreenContents>() {

    /**
     * Passes the full generic state type to Jackson as a TypeReference. A plain class literal
     * would lose the PostMessageModalScreenContents type argument to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<PostMessageModalScreenContents>> =
        object : TypeReference<ScreenState<PostMessageModalScreenContents>>() {}

    /**
     * Bound to viewModelScope, so the handler's work ends when the view model is cleared.
     */
    private val messageValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Every change launches its own coroutine. The closure receives this view model and
            // the new value.
            viewModelScope.launch(
                block = PostMessageModalViewModelMessageValueChangeHandlerOnValueChangeClosure1x1(this@PostMessageModalViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            // The debounced path also launches its own closure, separate from the immediate one,
            // with the same view model and value.
            viewModelScope.launch(
                block = PostMessageModalViewModelMessageValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@PostMessageModalViewModel, value)
            )
        }
    }

    /**
     * Only message and userInputInProgress are fixed here; every other field is copied from args
     * unchanged.
     */
    override suspend fun createInitialState(): ScreenState<PostMessageModalScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            PostMessageModalScreenContents(
                allowEmptyMessage = args.allowEmptyMessage,
                ctaText = args.buttonText,
                footnote = args.footnote,
                hint = args.hint,
                message = "",
                noticeCellContents = args.noticeCellContents?.let {
                    // Copies the args notice field by field into the serializable type. A null
                    // notice stays null, so no notice cell contents are set.
                    PostMessageModalNoticeCellContents(title = it.title, bulletList = it.bulletList)
                },
                userInputInProgress = false,
            )
        )

    fun onMessageChanged(message: String) {
        messageValueChangeHandler.invoke(message)
    }

    fun onActionButtonClicked() {
        // The block gets the state with contents, so it sends the message stored at that moment. A
        // keystroke still being handled is not included.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val result = PostMessageModalScreenResult(message = state.contents.message)
            // The result is encoded with the view model's json and the generated serializer. The
            // screen then finishes with RESULT_OK and that string, e.g. a message "Hi" goes back
            // in the result's message field.
            navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, json.encodeToString(PostMessageModalScreenResult.serializer(), result)))
        }
    }
}
