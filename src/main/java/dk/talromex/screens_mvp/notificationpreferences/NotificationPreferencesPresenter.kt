/*
 * Loads the user's notification preferences from the backend, lets the toggle handlers edit a
 * local copy held in the screen state, and posts that copy back when the action button is pressed.
 * onResume starts the load only while the state has no contents. Both load and save first apply
 * UPDATE_INITIATED to the state, then launch a coroutine that folds the backend response into
 * either a failure event or a success path. Each toggle handler hands
 * updateExistingContentsIfNeeded a predicate and an update built from the new checked value.
 */
package dk.talromex.screens_mvp.notificationpreferences

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationPreferencesPresenter @Inject constructor() : ScreenPresenter<
    NotificationPreferencesScreenArgs,
    NotificationPreferencesScreenContents,
    NotificationPreferencesScreenView,
    >() {

    /**
     * Applies UPDATE_INITIATED before launching so the screen reflects the pending request. The
     * state read in the recover branch is the state at the moment the response arrives, not the
     * one from before the call. On success the state is replaced outright with a new Updated
     * state, dropping any earlier contents.
     */
    private fun load() {
        state = (state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        presenterCoroutineScope.launch {
            // with(UserEndpoints) brings the endpoint calls into scope on backendClient.
            val apiResponse = with(UserEndpoints) { backendClient.getUserNotificationPreferences() }
            state = (
                apiResponse.fold(
                    recover = {
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    transform = {
                        ScreenState.ScreenStateWithContents.Updated(
                            NotificationPreferencesScreenContents(
                                userNotificationPreferences = it,
                            ),
                        )
                    },
                )
            )
        }
    }

    /**
     * Returns true only while the state is exactly the Updated variant, which load sets on
     * success.
     */
    override fun canProceed(): Boolean = state is ScreenState.ScreenStateWithContents.Updated

    /**
     * Applies UPDATE_INITIATED, then reads the preferences to send from the state inside the
     * coroutine, so the contents come from the state after that event. On failure it shows the
     * unknown-error message and then applies UPDATE_FAILED. On success it only finishes the view
     * and leaves the state as it is; with no view attached, nothing happens.
     */
    override fun onActionButtonClicked() {
        state = (state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        presenterCoroutineScope.launch {
            val apiResponse = with(UserEndpoints) { backendClient.postUserNotificationPreferences(
                userNotificationPreferences = state.requireContents().userNotificationPreferences,
            ) }
            // The fold result is discarded, so state changes only in the recover branch.
            apiResponse.fold(
                recover = {
                    showMessageErrorUnknown()
                    state = (state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                transform = {
                    view?.finish()
                },
            )
        }
    }

    /**
     * The predicate skips the update when the new value already matches: a stored email flag of
     * true and checked = true leaves the contents untouched. Otherwise each nested data class is
     * copied down to messages.email, so every other channel and category keeps its value.
     */
    fun onEmailMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = {
                checked != it.userNotificationPreferences.preferences.messages.email
            },
            update = {
                it.copy(
                    userNotificationPreferences = it.userNotificationPreferences.copy(
                        preferences = it.userNotificationPreferences.preferences.copy(
                            messages = it.userNotificationPreferences.preferences.messages.copy(
                                email = checked,
                            ),
                        ),
                    ),
                )
            },
        )
    }

    /**
     * The handlers from here on follow the same predicate-then-update pattern as the messages
     * handler. Each one builds its predicate and its update from a pair of named closure classes
     * that take the checked value, and the field-level behaviour lives in those classes.
     */
    fun onEmailNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnEmailNewsAndOffersNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnEmailNewsAndOffersNotificationsChangedClosure2(checked),
        )
    }

    fun onEmailRatingsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnEmailRatingsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnEmailRatingsNotificationsChangedClosure2(checked),
        )
    }

    fun onEmailRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnEmailRentalsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnEmailRentalsNotificationsChangedClosure2(checked),
        )
    }

    fun onEmailRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnEmailRideAlertsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnEmailRideAlertsNotificationsChangedClosure2(checked),
        )
    }

    fun onEmailRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnEmailRidesNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnEmailRidesNotificationsChangedClosure2(checked),
        )
    }

    fun onPushMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushMessagesNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushMessagesNotificationsChangedClosure2(checked),
        )
    }

    fun onPushNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushNewsAndOffersNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushNewsAndOffersNotificationsChangedClosure2(checked),
        )
    }

    fun onPushRatingsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushRatingsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushRatingsNotificationsChangedClosure2(checked),
        )
    }

    fun onPushRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushRentalsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushRentalsNotificationsChangedClosure2(checked),
        )
    }

    fun onPushRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushRideAlertsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushRideAlertsNotificationsChangedClosure2(checked),
        )
    }

    fun onPushRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnPushRidesNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnPushRidesNotificationsChangedClosure2(checked),
        )
    }

    /**
     * Calls super first. Any state that is not a ScreenStateWithContents triggers a fresh load. A
     * state that already holds contents is kept on resume, so local toggle edits survive a pause
     * instead of being refetched.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * Only the news-and-offers and rentals categories have SMS handlers, and both use the same
     * closure pattern as the other handlers.
     */
    fun onSmsNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnSmsNewsAndOffersNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnSmsNewsAndOffersNotificationsChangedClosure2(checked),
        )
    }

    fun onSmsRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = NotificationPreferencesPresenterOnSmsRentalsNotificationsChangedClosure(checked),
            update = NotificationPreferencesPresenterOnSmsRentalsNotificationsChangedClosure2(checked),
        )
    }
}
