package dk.talromex.screens.rental.booking

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

/**
 * Builds the top app bar for the screen with a single close navigation action.
 */
internal class RentalBookingOptionsDeliveryActivityScreenViewClosure(
    private val systemUiController: SystemUiController,
    private val activity: RentalBookingOptionsDeliveryActivity,
) : Function3<ScreenState<RentalBookingOptionsDeliveryScreenContents>, Composer?, Int, Unit> {
    override operator fun invoke(
        state: ScreenState<RentalBookingOptionsDeliveryScreenContents>,
        p1: Composer?,
        p2: Int,
    ) {
        val `$composer` = p1 as Composer
        val `$dirty` = p2
        // Recomposition is skipped only when the changed bits equal 16 and the composer reports
        // that skipping is allowed.
        if ((`$dirty` and `$dirty` and 0x51) != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1681327126,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.ScreenView.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:74)",
                )
            }

            TopAppBar(
                `ComposableSingletons$RentalBookingOptionsDeliveryActivityKt`.`lambda-1`,
                null,
                systemUiController,
                0L,
                composableLambda(
                    `$composer`,
                    -832211978,
                    true,
                    { topAppBarScope: TopAppBarNavigationActionsScope, composer: Composer?, changed: Int ->
                        val `$composer` = composer as Composer
                        var `$dirty` = changed
                        // When the parent gave no change info for the scope, it is compared now,
                        // marking it 4 if changed and 2 if unchanged.
                        if ((`$dirty` and 14) == 0) {
                            `$dirty` = `$dirty` or (if (`$composer`.changed(topAppBarScope)) 4 else 2)
                        }
                        if ((`$dirty` and 0x5b == 18) && `$composer`.skipping) {
                            `$composer`.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -832211978,
                                    `$dirty`,
                                    -1,
                                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.ScreenView.<anonymous>.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:78)",
                                )
                            }

                            // ScreenNavigationAction is an extension declared in the activity, so
                            // the activity has to be the receiver.
                            with(activity) {
                                topAppBarScope.ScreenNavigationAction(
                                    Assets.Navigation.TopBar.close,
                                    L10n.Shared.close,
                                    `$composer`,
                                    (`$dirty` and 14) or 4096 or (Asset.`$stable` shl 3),
                                )
                            }

                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    },
                ),
                null,
                `$composer`,
                24582,
                42,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
