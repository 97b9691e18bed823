/*
 * Builds the top app bar for the rental period picker from the current screen state.
 * RentalPeriodPickerActivityScreenViewClosure3 puts the system UI controller and activity into a
 * body object and returns a composable lambda that passes each state to it. When both the pickup
 * and return date-times are complete, the title shows the rental length. Otherwise it shows a
 * prompt that depends on which side is being edited and how much of that side is filled in, with
 * the availability subtitle below it. The navigation slot uses the activity's back action, and a
 * skip action appears only in the rental search flow mode.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import java.time.Duration
import kotlin.math.ceil

/**
 * Holds the controller and the activity so that the composable invoke can reach the activity's
 * ScreenNavigationAction and its view model.
 */
internal class RentalPeriodPickerActivityScreenViewClosure3Body(
    private val systemUiController: SystemUiController,
    private val activity: RentalPeriodPickerActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalPeriodPickerScreenContents>) {
        // When the state has no contents the title slot renders nothing, but the navigation and
        // action slots still render.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = {
                contents?.let { contents ->
                    val startDateTime = if (contents.pickupDate != null && contents.pickupTime != null) {
                        LocalizedDateTime.of(contents.pickupDate, contents.pickupTime)
                    } else null
                    val endDateTime = if (contents.returnDate != null && contents.returnTime != null) {
                        LocalizedDateTime.of(contents.returnDate, contents.returnTime)
                    } else null

                    Column {
                        Title(
                            text = when {
                                // Both ends are converted in the availability's time zone.
                                // Example: 2 h 10 min gives 130 / 60f ≈ 2.17, which rounds up to 3
                                // hours, while exactly 120 minutes stays at 2 hours.
                                startDateTime != null && endDateTime != null -> {
                                    // Rental duration rounded up to whole hours
                                    val rentalDuration: Duration = Duration.ofHours(
                                        ceil(
                                            BackendDateTime.durationBetween(
                                                startInclusive = startDateTime.toBackendDateTime(timeZone = contents.rentalAvailability.timeZone),
                                                endExclusive = endDateTime.toBackendDateTime(timeZone = contents.rentalAvailability.timeZone),
                                            ).toMinutes() / 60f
                                        ).toLong()
                                    )
                                    rentalDuration.toPresentationString()
                                }
                                // The prompt follows the active side: a complete date-time shows
                                // that side's title, a date without a time asks for the time, and
                                // no date asks for the date.
                                contents.rentalPeriodSide == RentalPeriodSide.PICKUP -> when {
                                    startDateTime != null -> L10n.Rental.Search.Datetime.Pickup.title
                                    contents.pickupDate != null -> L10n.RentalAd.Calendar.Pickup.time
                                    else -> L10n.RentalAd.Calendar.Pickup.date
                                }
                                else -> when {
                                    endDateTime != null -> L10n.Rental.Search.Datetime.Return.title
                                    contents.returnDate != null -> L10n.RentalAd.Calendar.Return.time
                                    else -> L10n.RentalAd.Calendar.Return.date
                                }
                            },
                        )

                        Text(
                            text = contents.rentalAvailability.subtitle,
                            style = TalroMexTheme.typography.bodyXs,
                        )
                    }
                }
            },
            systemUiController = systemUiController,
            navigationIcon = {
                activity.apply {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
            actions = {
                activity.apply {
                    // Skip is offered only in RENTAL_SEARCH_FLOW mode, and in other modes the
                    // actions slot stays empty.
                    if (viewModel.args.mode == RentalPeriodPickerMode.RENTAL_SEARCH_FLOW) {
                        TextAction(
                            text = L10n.Shared.skip,
                            onClick = { viewModel.onSkipClicked() },
                        )
                    }
                }
            },
        )
    }
}

/**
 * The body is created once per call, so every invocation of the returned lambda uses the same
 * captured controller and activity.
 */
internal fun RentalPeriodPickerActivityScreenViewClosure3(systemUiController: SystemUiController, activity: RentalPeriodPickerActivity): @Composable (ScreenState<RentalPeriodPickerScreenContents>) -> Unit {
    val body = RentalPeriodPickerActivityScreenViewClosure3Body(systemUiController, activity)
    return { p1 -> body(p1) }
}
