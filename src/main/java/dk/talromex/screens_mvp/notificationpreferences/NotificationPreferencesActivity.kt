/*
 * Shows the user's notification preferences as a set of toggle cells, grouped by topic and channel
 * (email, push, SMS), and routes every toggle change to the presenter. The presenter drives
 * display by calling showContents with new screen contents, which sets every cell's checked state
 * and shows or hides the optional rides and ride-alerts sections. onCreate wires each cell to its
 * own presenter handler once, after super.onCreate, so innerContentsBinding and presenter are only
 * touched after the base setup has run.
 */
package dk.talromex.screens_mvp.notificationpreferences

import android.os.Bundle
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.databinding.ActivityNotificationPreferencesInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class NotificationPreferencesActivity : Hilt_NotificationPreferencesActivity<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents,
        ActivityNotificationPreferencesInnerContentsBinding, NotificationPreferencesPresenter, NotificationPreferencesScreenView>(),
    NotificationPreferencesScreenView {

    override val argsClass: Class<NotificationPreferencesScreenArgs> = NotificationPreferencesScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<NotificationPreferencesScreenContents> at runtime, which a plain class literal
     * would erase, so Jackson can rebuild the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<NotificationPreferencesScreenContents>> =
        object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * Passing true as the last argument attaches the inflated layout to
     * innerContentsLayoutContainer straight away, so the returned binding's root is already in the
     * view hierarchy.
     */
    override fun inflateInnerContentsBinding(): ActivityNotificationPreferencesInnerContentsBinding =
        ActivityNotificationPreferencesInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Each call rewrites the checked state of every cell from the given contents, so repeated
     * calls with the same contents leave the screen unchanged apart from the animation request.
     */
    override fun showContents(contents: NotificationPreferencesScreenContents) {
        super.showContents(contents)

        // rentals, messages, ratings and newsAndOffers are read without null checks, while rides
        // and rideAlerts are nullable and handled below.
        val preferences: UserNotificationPreferences.Preferences = contents.userNotificationPreferences.preferences

        // Rentals and news-and-offers have three channels each, including SMS, while every other
        // group has only email and push.
        innerContentsBinding.emailRentalsNotificationsCell.setChecked(preferences.rentals.email, animated = true)
        innerContentsBinding.pushRentalsNotificationsCell.setChecked(preferences.rentals.push, animated = true)
        innerContentsBinding.smsRentalsNotificationsCell.setChecked(preferences.rentals.sms, animated = true)

        val rides = preferences.rides
        // Both branches set visibility explicitly because the same views persist across calls; if
        // an earlier call showed the rides section and a later one has rides == null, the else
        // branch must hide it again.
        if (rides != null) {
            innerContentsBinding.ridesNotificationsSectionTitle.isVisible = true
            innerContentsBinding.ridesNotificationsExplanationCell.isVisible = true
            innerContentsBinding.emailRidesNotificationsCell.setChecked(rides.email, animated = true)
            innerContentsBinding.emailRidesNotificationsCell.isVisible = true
            innerContentsBinding.pushRidesNotificationsCell.setChecked(rides.push, animated = true)
            innerContentsBinding.pushRidesNotificationsCell.isVisible = true
        } else {
            innerContentsBinding.ridesNotificationsSectionTitle.isVisible = false
            innerContentsBinding.ridesNotificationsExplanationCell.isVisible = false
            innerContentsBinding.emailRidesNotificationsCell.isVisible = false
            innerContentsBinding.pushRidesNotificationsCell.isVisible = false
        }

        val rideAlerts = preferences.rideAlerts
        // The same show/hide rule as for rides, applied to the four ride-alert views.
        if (rideAlerts != null) {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.isVisible = true
            innerContentsBinding.rideAlertsNotificationsExplanationCell.isVisible = true
            innerContentsBinding.emailRideAlertsNotificationsCell.setChecked(rideAlerts.email, animated = true)
            innerContentsBinding.emailRideAlertsNotificationsCell.isVisible = true
            innerContentsBinding.pushRideAlertsNotificationsCell.setChecked(rideAlerts.push, animated = true)
            innerContentsBinding.pushRideAlertsNotificationsCell.isVisible = true
        } else {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.isVisible = false
            innerContentsBinding.rideAlertsNotificationsExplanationCell.isVisible = false
            innerContentsBinding.emailRideAlertsNotificationsCell.isVisible = false
            innerContentsBinding.pushRideAlertsNotificationsCell.isVisible = false
        }

        innerContentsBinding.emailMessagesNotificationsCell.setChecked(preferences.messages.email, animated = true)
        innerContentsBinding.pushMessagesNotificationsCell.setChecked(preferences.messages.push, animated = true)
        innerContentsBinding.emailRatingsNotificationsCell.setChecked(preferences.ratings.email, animated = true)
        innerContentsBinding.pushRatingsNotificationsCell.setChecked(preferences.ratings.push, animated = true)
        innerContentsBinding.emailNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.email, animated = true)
        innerContentsBinding.pushNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.push, animated = true)
        innerContentsBinding.smsNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.sms, animated = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.NotificationPreferences.title
        // Each cell gets a bound reference to a distinct presenter method, so one toggle maps to
        // exactly one preference field; the rides and ride-alert cells are wired even while
        // hidden.
        innerContentsBinding.emailRentalsNotificationsCell.checkedChangeListener = presenter::onEmailRentalsNotificationsChanged
        innerContentsBinding.pushRentalsNotificationsCell.checkedChangeListener = presenter::onPushRentalsNotificationsChanged
        innerContentsBinding.smsRentalsNotificationsCell.checkedChangeListener = presenter::onSmsRentalsNotificationsChanged
        innerContentsBinding.emailRidesNotificationsCell.checkedChangeListener = presenter::onEmailRidesNotificationsChanged
        innerContentsBinding.pushRidesNotificationsCell.checkedChangeListener = presenter::onPushRidesNotificationsChanged
        innerContentsBinding.emailRideAlertsNotificationsCell.checkedChangeListener = presenter::onEmailRideAlertsNotificationsChanged
        innerContentsBinding.pushRideAlertsNotificationsCell.checkedChangeListener = presenter::onPushRideAlertsNotificationsChanged
        innerContentsBinding.emailMessagesNotificationsCell.checkedChangeListener = presenter::onEmailMessagesNotificationsChanged
        innerContentsBinding.pushMessagesNotificationsCell.checkedChangeListener = presenter::onPushMessagesNotificationsChanged
        innerContentsBinding.emailRatingsNotificationsCell.checkedChangeListener = presenter::onEmailRatingsNotificationsChanged
        innerContentsBinding.pushRatingsNotificationsCell.checkedChangeListener = presenter::onPushRatingsNotificationsChanged
        innerContentsBinding.emailNewsAndOffersNotificationsCell.checkedChangeListener = presenter::onEmailNewsAndOffersNotificationsChanged
        innerContentsBinding.pushNewsAndOffersNotificationsCell.checkedChangeListener = presenter::onPushNewsAndOffersNotificationsChanged
        innerContentsBinding.smsNewsAndOffersNotificationsCell.checkedChangeListener = presenter::onSmsNewsAndOffersNotificationsChanged
        // Only the button's title is set here; what pressing it does is not defined in this class.
        actionButton.setTitle(L10n.Shared.save)
    }
}
