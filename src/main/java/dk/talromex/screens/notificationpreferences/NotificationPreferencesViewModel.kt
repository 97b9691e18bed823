/*
 * Backs the notification preferences screen. createInitialState returns Loading and launches load,
 * which folds the backend result into two closures that each get this view model. Every switch
 * handler launches a coroutine that passes a check closure and an update closure to
 * updateExistingContentsIfNeeded. The ride switches build those two closures through
 * updateRidePreferences. onActionButtonClicked sends userNotificationPreferences from the current
 * state snapshot and folds the response into closures that receive that snapshot.
 */
package dk.talromex.screens.notificationpreferences

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the user's notification preferences, keeps the switches the user flips in the contents
 * and posts them all when the action button is clicked; the screen closes once they are saved.
 */
class NotificationPreferencesViewModel @Inject constructor() : ScreenViewModel<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents>() {

    /**
     * Keeps the generic argument of the state type for Jackson, which a raw class literal would
     * erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<NotificationPreferencesScreenContents>> =
        object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<NotificationPreferencesScreenContents> {
        // load runs in its own coroutine, so the Loading state is returned at once without waiting
        // for the network call.
        viewModelScope.launch { load() }
        return ScreenState.Loading()
    }

    private suspend fun load() {
        // The endpoint is called inside the UserEndpoints scope. Each of its two possible outcomes
        // goes to one of the closures, and both get this view model.
        with(UserEndpoints) { backendClient.getUserNotificationPreferences() }.fold(
            NotificationPreferencesViewModelLoadClosure2x1(this),
            NotificationPreferencesViewModelLoadClosure2x2(this),
        )
    }

    fun onActionButtonClicked() {
        // Uses the contents in the state at the moment of the click, so a switch flipped
        // afterwards is not part of this request.
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            with(UserEndpoints) {
                // Sends the whole preferences object rather than only the switches that changed.
                // The first fold closure also receives the snapshot that was sent.
                backendClient.postUserNotificationPreferences(stateSnapshot.contents.userNotificationPreferences)
            }.fold(
                NotificationPreferencesViewModelOnActionButtonClickedClosure1x1(this@NotificationPreferencesViewModel, stateSnapshot),
                NotificationPreferencesViewModelOnActionButtonClickedClosure1x2(this@NotificationPreferencesViewModel),
            )
        }
    }

    /**
     * Every switch handler from here through onRatingsPushNotificationsChanged has this shape. It
     * launches a coroutine and passes updateExistingContentsIfNeeded a check and an update, both
     * built from isEnabled. Quick repeated flips each start their own coroutine.
     */
    fun onRentalsEmailNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnRentalsEmailNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnRentalsEmailNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onRentalsPushNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnRentalsPushNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnRentalsPushNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onRentalsSmsNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnRentalsSmsNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnRentalsSmsNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    /**
     * Messages have only email and push handlers; this view model has no messages SMS handler.
     */
    fun onMessagesEmailNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnMessagesEmailNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnMessagesEmailNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onMessagesPushNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnMessagesPushNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnMessagesPushNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    /**
     * News and offers have three handlers, for email, push and SMS, each with its own closure
     * pair.
     */
    fun onNewsAndOffersEmailNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnNewsAndOffersEmailNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnNewsAndOffersEmailNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onNewsAndOffersPushNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnNewsAndOffersPushNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnNewsAndOffersPushNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onNewsAndOffersSmsNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnNewsAndOffersSmsNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnNewsAndOffersSmsNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    /**
     * Ratings, like messages, have only email and push handlers.
     */
    fun onRatingsEmailNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnRatingsEmailNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnRatingsEmailNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    fun onRatingsPushNotificationsChanged(isEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                NotificationPreferencesViewModelOnRatingsPushNotificationsChangedClosure1x1(isEnabled),
                NotificationPreferencesViewModelOnRatingsPushNotificationsChangedClosure1x2(isEnabled),
            )
        }
    }

    /**
     * Skips the update when the rides group is absent or already matches. E.g. rides.email is true
     * and isEnabled is false: the check gives true, and rides is copied with email = false. With
     * rides null, or with email already false, the check is false and nothing changes.
     */
    fun onRidesEmailNotificationsChanged(isEnabled: Boolean) =
        updateRidePreferences({ rides != null && rides.email != isEnabled }) { copy(rides = rides?.copy(email = isEnabled)) }

    /**
     * Same rule for push; only the push field is copied, so email stays as it was.
     */
    fun onRidesPushNotificationsChanged(isEnabled: Boolean) =
        updateRidePreferences({ rides != null && rides.push != isEnabled }) { copy(rides = rides?.copy(push = isEnabled)) }

    /**
     * Works on rideAlerts instead of rides, with the same null and already-equal skips.
     */
    fun onRideAlertsEmailNotificationsChanged(isEnabled: Boolean) =
        updateRidePreferences({ rideAlerts != null && rideAlerts.email != isEnabled }) { copy(rideAlerts = rideAlerts?.copy(email = isEnabled)) }

    /**
     * The only handler that changes rideAlerts.push; rideAlerts.email is left as it was.
     */
    fun onRideAlertsPushNotificationsChanged(isEnabled: Boolean) =
        updateRidePreferences({ rideAlerts != null && rideAlerts.push != isEnabled }) { copy(rideAlerts = rideAlerts?.copy(push = isEnabled)) }

    /**
     * The ride groups are optional, so a change to a group the user does not have is skipped.
     */
    private fun updateRidePreferences(
        updateNeeded: UserNotificationPreferences.Preferences.() -> Boolean,
        update: UserNotificationPreferences.Preferences.() -> UserNotificationPreferences.Preferences,
    ) {
        // Like the other switch handlers, each call launches its own coroutine on viewModelScope.
        viewModelScope.launch {
            // The check makes the current preferences the receiver of updateNeeded, so callers can
            // read rides and rideAlerts directly. The update then copies contents,
            // userNotificationPreferences and preferences in turn, and only what update returns
            // changes.
            updateExistingContentsIfNeeded(
                { it.userNotificationPreferences.preferences.updateNeeded() },
                { it.copy(userNotificationPreferences = it.userNotificationPreferences.copy(preferences = it.userNotificationPreferences.preferences.update())) },
            )
        }
    }
}
