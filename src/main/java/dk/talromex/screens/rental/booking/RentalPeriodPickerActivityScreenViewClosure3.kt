package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import java.time.Duration
import kotlin.math.ceil

internal class RentalPeriodPickerActivityScreenViewClosure3(
    private val systemUiController: SystemUiController,
    private val activity: RentalPeriodPickerActivity,
) : Function3<ScreenState<RentalPeriodPickerScreenContents>, Composer?, Int, Unit> {
    override fun invoke(
        screenState: ScreenState<RentalPeriodPickerScreenContents>,
        composer: Composer?,
        changed: Int,
    ) {
        // Bits 1-3 carry screenState's change state; when they are zero the composer is asked,
        // 0b0100 meaning changed and 0b0010 meaning unchanged.
        if (changed and 0b1110 == 0) {
            changed or (if (composer!!.changed(screenState)) {
                0b0100
            } else {
                0b0010
            })
        } else {
            changed
        }.let { changedFlags ->
            if (changedFlags and 0b0101_1011 != 0b0001_0010 || !composer!!.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1180751062,
                        changedFlags,
                        -1,
                        "dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.ScreenView.<anonymous> (RentalPeriodPickerActivity.kt:131)",
                    )
                }
                // Null contents still draw the app bar and its actions, with an empty title.
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = composableLambda(composer!!, -1808658941, true) { _: TopAppBarTitleScope, titleComposer: Composer?, titleChanged: Int ->
                        if (titleChanged and 0b0101_0001 != 0b0001_0000 || !titleComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -1808658941,
                                    titleChanged,
                                    -1,
                                    "dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.ScreenView.<anonymous>.<anonymous> (RentalPeriodPickerActivity.kt:135)",
                                )
                            }
                            // A pickup or return moment exists only when both its date and time
                            // are set, so a date alone falls through to the time prompt.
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
                                            // With both ends chosen the title shows the duration.
                                            // Partial minutes round up: 90 minutes gives ceil(1.5)
                                            // = 2 hours, and 120 minutes stays 2.
                                            startDateTime != null && endDateTime != null -> {
                                                // Rental duration rounded up to whole hours
                                                val rentalDuration: Duration = Duration.ofHours(
                                                    ceil(
                                                        BackendDateTime.durationBetween(
                                                            startDateTime = startDateTime.toBackendDateTime(timeZone = contents.rentalAvailability.timeZone),
                                                            endDateTime = endDateTime.toBackendDateTime(timeZone = contents.rentalAvailability.timeZone),
                                                        ).toMinutes() / 60f
                                                    ).toLong()
                                                )
                                                rentalDuration.toPresentationString(truncateSeconds = false)
                                            }
                                            // Without a full period the prompt follows the side
                                            // being edited: the finished moment title, then time,
                                            // then date as fields are missing.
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
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            // Reached only when nothing read here changed, so the previous title
                            // is reused.
                            titleComposer.skipToGroupEnd()
                        }
                    },
                    systemUiController = systemUiController,
                    navigationAction = composableLambda(composer!!, 581378358, true) { topAppBarScope: TopAppBarNavigationActionsScope, navigationComposer: Composer?, navigationChanged: Int ->
                        if (navigationChanged and 0b1110 == 0) {
                            // Same change check as the outer lambda, applied to the navigation
                            // scope parameter.
                            navigationChanged or (if (navigationComposer!!.changed(topAppBarScope)) {
                                0b0100
                            } else {
                                0b0010
                            })
                        } else {
                            navigationChanged
                        }.let { navigationFlags ->
                            if (navigationFlags and 0b0101_1011 != 0b0001_0010 || !navigationComposer!!.skipping) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        581378358,
                                        navigationFlags,
                                        -1,
                                        "dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.ScreenView.<anonymous>.<anonymous> (RentalPeriodPickerActivity.kt:198)",
                                    )
                                }
                                activity.apply {
                                    ScreenNavigationAction(
                                        topAppBarScope,
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                        navigationComposer,
                                        navigationFlags and 0b1110 or 0x1000 or (Asset.`$stable` shl 3),
                                    )
                                }
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                navigationComposer.skipToGroupEnd()
                            }
                        }
                    },
                    actions = composableLambda(composer!!, -1642679485, true) { topAppBarScope: TopAppBarActionsScope, actionsComposer: Composer?, actionsChanged: Int ->
                        if (actionsChanged and 0b1110 == 0) {
                            actionsChanged or (if (actionsComposer!!.changed(topAppBarScope)) {
                                0b0100
                            } else {
                                0b0010
                            })
                        } else {
                            actionsChanged
                        }.let { actionsFlags ->
                            if (actionsFlags and 0b0101_1011 != 0b0001_0010 || !actionsComposer!!.skipping) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        -1642679485,
                                        actionsFlags,
                                        -1,
                                        "dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.ScreenView.<anonymous>.<anonymous> (RentalPeriodPickerActivity.kt:204)",
                                    )
                                }
                                activity.apply {
                                    // The skip action exists only in the search flow; every other
                                    // mode leaves the actions slot empty.
                                    if (viewModel.args.mode == RentalPeriodPickerMode.RENTAL_SEARCH_FLOW) {
                                        topAppBarScope.TextAction(
                                            text = L10n.Shared.skip,
                                            onClick = { viewModel.onSkipClicked() },
                                            composer = actionsComposer,
                                            mask = actionsFlags and 0b1110,
                                            changed = 4,
                                        )
                                    }
                                }
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                actionsComposer.skipToGroupEnd()
                            }
                        }
                    },
                    composer = composer,
                    changed = 221190,
                    mask1 = 0b1010,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the whole app bar as it was last composed.
                composer.skipToGroupEnd()
            }
        }
    }
}
