/*
 * Keeps the message and an edit-in-progress flag in screen state, which the activity's text
 * watcher drives through onTextInputStarted and onMessageChanged. onCreate seeds an empty, idle
 * state. canProceed gates the action button, and a click returns the message together with
 * args.rideId.
 */
package dk.talromex.screens_mvp.messages

import android.app.Activity.RESULT_OK
import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class PostMessageModalPresenter @Inject constructor() : ScreenPresenter<
    PostMessageModalScreenArgs,
    PostMessageModalScreenContents,
    PostMessageModalScreenView,
    >
() {

    /**
     * Example: with allowEmptyMessage false, the message "  " gives false, and so does any edit in
     * progress. Any state other than Updated also gives false.
     */
    override fun canProceed(): Boolean {
        val state = state
        return when {
            state is ScreenState.ScreenStateWithContents.Updated -> {
                !state.contents.textInputEditionInProgress &&
                    if (args.allowEmptyMessage) true else state.contents.message.isNotBlank()
            }
            else -> {
                false
            }
        }
    }

    override fun onActionButtonClicked() {
        view?.finishWithResult(
            RESULT_OK, PostMessageModalScreenResult(
                message = state.requireContents().message,
                rideId = args.rideId
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                PostMessageModalScreenContents(
                    message = MESSAGE_EMPTY,
                    textInputEditionInProgress = false
                )
            )
        )
    }

    /**
     * The flag condition means that finishing an edit with unchanged text still clears
     * textInputEditionInProgress, which makes proceeding possible again.
     */
    fun onMessageChanged(message: String) =
        updateExistingContentsIfNeeded(
            predicate = { message != it.message || it.textInputEditionInProgress },
            update = {
                it.copy(message = message, textInputEditionInProgress = false)
            }
        )

    /**
     * Only the first start signal of an edit changes state. Repeated signals while the flag is
     * already set are ignored.
     */
    fun onTextInputStarted() =
        updateExistingContentsIfNeeded(
            predicate = { !it.textInputEditionInProgress },
            update = {
                it.copy(textInputEditionInProgress = true)
            }
        )

    companion object {

        private const val MESSAGE_EMPTY = ""
    }
}
