/*
 * Turns a received push notification into a navigation action: it builds a back stack of screen
 * intents and fires it at once as a PendingIntent. go dispatches on the notification's runtime
 * type. Most branches put a main-screen tab at the bottom of the stack, may add one detail screen
 * on top, and pass both to the two-intent builder. Destination notifications are resolved inside a
 * coroutine into a list of screen args and use the list builder instead. Both builders use request
 * code 0 with FLAG_UPDATE_CURRENT, so a new pending intent that matches an earlier one replaces
 * its extras rather than creating a separate one. Unknown notifications are only logged.
 */
package dk.talromex.navigation

import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.DestinationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PaymentMethodsNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.core.logger.Logger
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Injected with the application context, so the TaskStackBuilder-created stacks start activities
 * from outside any activity. The class owns a coroutine scope that only the destination branch of
 * go uses.
 */
class NotificationPage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val destinationNavigationManager: DestinationNavigationManager,
    private val logger: Logger,
    private val navigationController: ApplicationNavigationController,
) {
    /**
     * SupervisorJob keeps one failed destination build from cancelling the scope, so later
     * destination notifications can still launch. Main.immediate runs a launched block straight
     * away, without dispatching, when go is already called on the main thread, up to the first
     * suspension.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The parent intent always forms the root of the stack, so pressing back on the detail screen
     * returns to it. With a null navigationIntent the stack holds the parent alone. checkNotNull
     * turns a null result from getPendingIntent into an IllegalStateException instead of a later
     * null dereference.
     */
    private fun createNotificationPendingIntent(
        parentIntent: Intent,
        navigationIntent: Intent?,
    ): PendingIntent =
        checkNotNull(
            TaskStackBuilder.create(context).apply {
                // The order of addNextIntent matters: the first intent added becomes the task root
                // and the last one is the screen the user sees.
                addNextIntent(parentIntent)
                navigationIntent?.let { addNextIntent(it) }
            }.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )

    /**
     * The list variant used for destination stacks: element 0 is the root and the last element is
     * shown. An empty list makes TaskStackBuilder throw rather than return a pending intent.
     */
    private fun createNotificationPendingIntent(
        intents: List<Intent>,
    ): PendingIntent =
        checkNotNull(
            TaskStackBuilder.create(context).apply {
                intents.forEach {
                    addNextIntent(it)
                }
            }.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )

    /**
     * Copies the empty main-screen args and changes only tabType, so every other main-screen
     * argument keeps its empty default. A null tab type is passed through unchanged.
     */
    private fun getMainScreenIntentForUserTabType(userTabType: UserTabType?) =
        navigationController.createScreenIntent(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = userTabType),
        )

    /**
     * A streamId of 0 is treated as "no stream" and routes to the splash screen with both args
     * null instead of a stream. For example, 0 gives SplashScreenArgs(null, null) and 42 gives
     * StreamScreenArgs(streamId = 42).
     */
    private fun getMessageIntent(streamId: Long) =
        if (streamId == 0L) {
            navigationController.createScreenIntent(SplashScreenArgs(null, null))
        } else {
            navigationController.createScreenIntent(StreamScreenArgs(streamId = streamId))
        }

    /**
     * Builds and sends the pending intent synchronously for every branch except destinations. For
     * a destination, go returns as soon as the coroutine has been launched, and the intent is sent
     * once the stack has been built.
     */
    fun go(
        pushNotification: PushNotification,
    ) {
        when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is InvitationPushNotification,
            is MessagePushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            is RentalRequestPushNotification,
            -> {
                // The cast requires every type listed in this branch to be a
                // PushNotificationWithStreamId. A listed type that isn't one still compiles but
                // throws ClassCastException here. The Inbox tab sits beneath the message stream,
                // or beneath the splash screen when the id is 0.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(UserTabType.Inbox),
                    navigationIntent = getMessageIntent(
                        streamId = (pushNotification as PushNotificationWithStreamId).streamId,
                    ),
                ).send()
            }

            is CalendarReminderPushNotification -> {
                // rentalAdId may be null. With an id, the stack is the YourCar tab plus that car's
                // calendar editor. Without one, only the YourCars tab opens.
                val rentalAdId = pushNotification.rentalAdId
                createNotificationPendingIntent(
                    parentIntent = if (rentalAdId != null) {
                        getMainScreenIntentForUserTabType(UserTabType.YourCar)
                    } else {
                        getMainScreenIntentForUserTabType(UserTabType.YourCars)
                    },
                    navigationIntent = rentalAdId?.let {
                        // The id is converted with toLong because the calendar args take it as a
                        // Long. The other two positional arguments are left null.
                        navigationController.createScreenIntent(
                            RentalAdEditCalendarScreenArgs(null, it.toLong(), null),
                        )
                    },
                ).send()
            }

            is CarManagementPushNotification -> {
                // There is no null check here, unlike the calendar and keyless branches. The id
                // goes straight into the profile-edit args on top of the YourCar tab.
                val rentalAdId = pushNotification.rentalAdId
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(UserTabType.YourCar),
                    navigationIntent = navigationController.createScreenIntent(
                        RentalAdEditProfileScreenArgs(rentalAdId = rentalAdId),
                    ),
                ).send()
            }

            is DestinationPushNotification -> {
                // The navigation stack is built inside a coroutine, so this call cannot block go.
                // An exception thrown here is confined to this one launch by the SupervisorJob.
                coroutineScope.launch {
                    // This `when` is an argument expression, so it must be exhaustive: adding a
                    // Destination subtype fails to compile until it gets a branch. Account,
                    // AccountEdit, KeylessPromo, ListCar and Main are passed on unchanged. Every
                    // other destination is copied with isFromNotification set to true before the
                    // stack is built.
                    val screenArgs = destinationNavigationManager.buildDestinationScreenNavigationStack(
                        destination = when (val destination = pushNotification.destination) {
                            is Destination.Account,
                            is Destination.AccountEdit,
                            -> destination
                            is Destination.BookingFlow -> destination.copy(isFromNotification = true)
                            is Destination.KeylessPromo,
                            is Destination.ListCar,
                            is Destination.Main,
                            -> destination
                            is Destination.MapView -> destination.copy(isFromNotification = true)
                            is Destination.NotificationSettings -> destination.copy(isFromNotification = true)
                            is Destination.PaymentCards -> destination.copy(isFromNotification = true)
                            is Destination.PaymentCardsAdd -> destination.copy(isFromNotification = true)
                            is Destination.PhotosViewer -> destination.copy(isFromNotification = true)
                            is Destination.PointsInvite -> destination.copy(isFromNotification = true)
                            is Destination.Rental -> destination.copy(isFromNotification = true)
                            is Destination.RentalAd -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditCalendar -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditCarDetails -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditCoHosts -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditDamage -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditDelivery -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditExtraEquipment -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditHandoverTimes -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditInstructions -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditKeyless -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditPhotos -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdEditProfile -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdHowItWorks -> destination.copy(isFromNotification = true)
                            is Destination.RentalAdSearch -> destination.copy(isFromNotification = true)
                            is Destination.RentalBooking -> destination.copy(isFromNotification = true)
                            is Destination.RentalBookingContractSummary -> destination.copy(isFromNotification = true)
                            is Destination.RentalBookingHowItWorks -> destination.copy(isFromNotification = true)
                            is Destination.RentalBookingLocation -> destination.copy(isFromNotification = true)
                            is Destination.RentalBookingPaymentInformation -> destination.copy(isFromNotification = true)
                            is Destination.RentalUpdateOptions -> destination.copy(isFromNotification = true)
                            is Destination.RenterApproval -> destination.copy(isFromNotification = true)
                            is Destination.Screen -> destination.copy(isFromNotification = true)
                            is Destination.Stream -> destination.copy(isFromNotification = true)
                            is Destination.Url -> destination.copy(isFromNotification = true)
                            is Destination.UserProfile -> destination.copy(isFromNotification = true)
                            is Destination.UserProfileEdit -> destination.copy(isFromNotification = true)
                        },
                    )
                    // Each returned screen arg is mapped to an intent in the same order, so the
                    // manager's first entry becomes the root of the task.
                    createNotificationPendingIntent(
                        screenArgs.map(navigationController::createScreenIntent),
                    ).send()
                }
            }

            is KeylessCarManagementPushNotification -> {
                // Uses the same null split as the calendar reminder. With a rentalAdId, the
                // YourCar tab gets the keyless status screen for that car on top. Without one,
                // only the YourCars tab opens.
                val rentalAdId = pushNotification.rentalAdId
                createNotificationPendingIntent(
                    parentIntent = if (rentalAdId != null) {
                        getMainScreenIntentForUserTabType(UserTabType.YourCar)
                    } else {
                        getMainScreenIntentForUserTabType(UserTabType.YourCars)
                    },
                    navigationIntent = rentalAdId?.let {
                        navigationController.createScreenIntent(
                            RentalAdKeylessStatusScreenArgs(rentalAdId = it.toLong()),
                        )
                    },
                ).send()
            }

            is PaymentMethodsNotification -> {
                // The payment cards screen is pushed over the main screen with a null tab.
                // PaymentCardsScreenArgs is used as a single value here, not constructed.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(null),
                    navigationIntent = navigationController.createScreenIntent(PaymentCardsScreenArgs),
                ).send()
            }

            is PingPushNotification -> {
                // A ping opens no screen.
            }

            is RentalDetailsPushNotification -> {
                // The booking screen for the notification's rentalId opens above the RentalsAll
                // tab, so back leads to the list of rentals.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(UserTabType.RentalsAll),
                    navigationIntent = navigationController.createScreenIntent(
                        args = RentalBookingScreenArgs.RentalBookingMainScreenArgs(
                            rentalId = pushNotification.rentalId,
                        ),
                    ),
                ).send()
            }

            is RentalRejectedPushNotification -> {
                // Only the SearchRental tab opens. A null navigationIntent leaves the stack with
                // that one intent.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(UserTabType.SearchRental),
                    navigationIntent = null,
                ).send()
            }

            is RentalsPushNotification -> {
                // Opens the RentalsAll tab alone, with no detail screen on top.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(UserTabType.RentalsAll),
                    navigationIntent = null,
                ).send()
            }

            is RenterValidationDenialPushNotification -> {
                // The web screen gets no rental id and the main screen keeps its default
                // tab below it.
                createNotificationPendingIntent(
                    parentIntent = getMainScreenIntentForUserTabType(userTabType = null),
                    navigationIntent = navigationController.createScreenIntent(
                        RenterValidationWebScreenArgs(rentalId = null),
                    ),
                ).send()
            }

            is UnknownPushNotification -> {
                // No intent is built or sent for an unknown notification, so nothing opens. The
                // only effect is an exception passed to the logger, which is created here and
                // never thrown.
                logger.logException(
                    exception = RuntimeException("Unknown push notification"),
                )
            }
        }
    }
}
