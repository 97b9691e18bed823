package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.ScrollState
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Top-bar content for the car interior step. It draws the app bar tied to the shared scroll state
 * and puts a close action in the navigation slot.
 */
internal class RentalContractCarInteriorActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractCarInteriorActivity
) : Function3<ScreenState<RentalContractCarInteriorScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        it: ScreenState<RentalContractCarInteriorScreenContents>,
        composer: Composer,
        changed: Int
    ) {
        // 0x51 masks the parameter bits. The value 16 means nothing relevant changed, so when the
        // composer is skipping the whole bar is left as it is.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    558619819, changed, -1,
                    "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity.ScreenView.<anonymous> (RentalContractCarInteriorActivity.kt:101)"
                )
            }
            TopAppBarKt.TopAppBar_3f6hBDE(
                `ComposableSingletons$RentalContractCarInteriorActivityKt`.`lambda-1`,
                scrollState,
                null,
                systemUiController,
                0L,
                composableLambda(composer, -627504584, true) { navigationActionsScope: TopAppBarNavigationActionsScope, actionsComposer: Composer, actionsChanged: Int ->
                    var dirty = actionsChanged
                    // Bits 0xe hold the state of the scope parameter. When they are zero the
                    // caller gave no info, so the composer is asked here: 4 means changed, 2 means
                    // unchanged.
                    if ((dirty and 0xe) == 0) {
                        dirty = dirty or if (actionsComposer.changed(navigationActionsScope)) 4 else 2
                    }
                    // 0x5b equal to 18 means the scope is unchanged and the caller passed no other
                    // changes, so recomposition can be skipped.
                    if ((dirty and 0x5b) == 18 && actionsComposer.skipping) {
                        actionsComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -627504584, dirty, -1,
                                "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity.ScreenView.<anonymous>.<anonymous> (RentalContractCarInteriorActivity.kt:106)"
                            )
                        }
                        // Close action in the top bar
                        activity.ScreenNavigationAction(
                            navigationActionsScope,
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                            actionsComposer,
                            dirty and 0xe or 0x1000 or (Asset.`$stable` shl 3)
                        )
                        // This end call must pair with the start call above so that trace sections
                        // stay balanced.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
                null,
                composer,
                196614,
                84
            )
            // Closes the trace section that was opened for the outer lambda.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
