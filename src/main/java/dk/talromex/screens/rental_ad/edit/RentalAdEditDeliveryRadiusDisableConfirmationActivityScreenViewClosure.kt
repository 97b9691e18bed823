package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Top bar content of the screen, holding the list state so the bar can react to scrolling.
 */
internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
) : Function3<ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>, Composer?, Int, Unit> {
    override fun invoke(
        screenState: ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>,
        composer: Composer?,
        changed: Int,
    ) {
        var dirty = changed
        // Only the screenState bits are checked; the other captured values come from the
        // constructor and never trigger a comparison.
        if ((changed and 0b1110) == 0) {
            dirty = changed or if (composer!!.changed(screenState)) 0b0100 else 0b0010
        }
        if ((dirty and 0b01011011) == 0b00010010 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1716169391,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity.ScreenView.<anonymous> (RentalAdEditDeliveryRadiusDisableConfirmationActivity.kt:63)",
                )
            }
            // Null while the screen has no contents yet, which leaves the title empty but still
            // draws the bar and close action.
            val disableConfirmation = screenState.contentsOrNull()?.disableConfirmation
            // Title and actions are wrapped with stable keys so their groups keep identity across
            // recompositions; 196614 and 84 are the caller's changed and default masks for this
            // call.
            TopAppBarKt.TopAppBar_3f6hBDE_2(
                composableLambda(
                    composer!!,
                    -618901304,
                    true,
                ) { titleScope: TopAppBarTitleScope, composer: Composer?, changed: Int ->
                    var dirty = changed
                    if ((changed and 0b1110) == 0) {
                        dirty = changed or if (composer!!.changed(titleScope)) 0b0100 else 0b0010
                    }
                    if ((dirty and 0b01011011) == 0b00010010 && composer!!.skipping) {
                        composer!!.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -618901304,
                                dirty,
                                -1,
                                "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusDisableConfirmationActivity.kt:68)",
                            )
                        }
                        // The title is drawn only when contents exist; otherwise the title slot
                        // stays empty.
                        disableConfirmation
                            ?.let { TopAppBarKt.TopAppBarTitle(titleScope, it.title, null, null, composer, dirty and 0b1110, 6) }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } as Function3<TopAppBarTitleScope, Composer, Int, Unit>,
                lazyListState,
                null,
                systemUiController,
                0L,
                composableLambda(
                    composer,
                    -658895876,
                    true,
                ) { actionsScope: TopAppBarNavigationActionsScope, composer: Composer?, changed: Int ->
                    var dirty = changed
                    if ((changed and 0b1110) == 0) {
                        dirty = changed or if (composer!!.changed(actionsScope)) 0b0100 else 0b0010
                    }
                    if ((dirty and 0b01011011) == 0b00010010 && composer!!.skipping) {
                        composer!!.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -658895876,
                                dirty,
                                -1,
                                "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusDisableConfirmationActivity.kt:75)",
                            )
                        }
                        // The flags pass the actionsScope bits plus the stability of Asset shifted
                        // into the second argument's slot.
                        activity.ScreenNavigationAction(
                            actionsScope,
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                            composer,
                            (dirty and 0b1110) or 0b0001000000000000 or (Asset.`$stable` shl 3),
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } as Function3<TopAppBarNavigationActionsScope, Composer, Int, Unit>,
                null,
                composer,
                196614,
                84,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
