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
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Renders the top bar for the co-host edit screen. It shows a back action on the navigation side,
 * and an activity-log action only when the loaded contents carry one.
 */
internal class RentalAdEditCoHostActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditCoHostActivity
) : Function3<ScreenState<RentalAdEditCoHostScreenContents>, Composer?, Int, Unit> {
    override operator fun invoke(
        screenState: ScreenState<RentalAdEditCoHostScreenContents>,
        composer: Composer?,
        `$changed`: Int
    ) {
        var `$changed` = `$changed`
        // Record whether the screen state changed since the last composition
        if (`$changed` and 0xe == 0) `$changed` =
            `$changed` or if (composer!!.changed(screenState)) 0x4 else 2
        // Composition is skipped only when the screen state is known to be unchanged and the
        // composer allows skipping. Otherwise the whole bar is rebuilt.
        if (`$changed` and 0x5b == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    524726463, `$changed`, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous> (RentalAdEditCoHostActivity.kt:95)"
                )
            }
            // This is null while the screen has no contents yet. The bar then renders without the
            // activity-log action, and the title lambda receives null.
            val localRentalAdEditCoHost =
                screenState.contentsOrNull()?.rentalAdEditCoHost
            // The start and end calls of every trace event must stay paired. Each traceEventStart
            // is guarded by the same isTraceInProgress check as its traceEventEnd.
            TopAppBar(
                composableLambda(
                    composer!!,
                    -103181416,
                    true,
                    RentalAdEditCoHostActivityScreenViewClosure1x1(localRentalAdEditCoHost)
                ),
                lazyListState,
                null,
                systemUiController,
                0L,
                composableLambda(
                    composer,
                    -844530228,
                    true
                ) { scope: TopAppBarNavigationActionsScope, composer: Composer?, `$changed`: Int ->
                    var `$changed` = `$changed`
                    if (`$changed` and 0xe == 0) `$changed` =
                        `$changed` or if (composer!!.changed(scope)) 0x4 else 2
                    // The same skip rule applies here, keyed on the navigation scope instead of
                    // the screen state.
                    if (`$changed` and 0x5b == 0x12 && composer!!.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -844530228, `$changed`, -1,
                                "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:106)"
                            )
                        }
                        // The back action always uses the shared back asset and the shared
                        // localized label, whatever the contents are.
                        activity.ScreenNavigationAction(
                            scope,
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                            composer,
                            `$changed` and 0xe or 0x1000 or (Asset.`$stable` shl 0x3)
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
                composableLambda(
                    composer,
                    1226379225,
                    true
                ) { scope: TopAppBarActionsScope, composer: Composer?, `$changed`: Int ->
                    var `$changed` = `$changed`
                    if (`$changed` and 0xe == 0) `$changed` =
                        `$changed` or if (composer!!.changed(scope)) 0x4 else 2
                    // The same skip rule applies here, keyed on the actions scope.
                    if (`$changed` and 0x5b == 0x12 && composer!!.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1226379225, `$changed`, -1,
                                "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:112)"
                            )
                        }
                        // The action is added only when an activity log exists. An empty slot is
                        // left when the contents or the log are null.
                        localRentalAdEditCoHost?.activityLog.let {
                            if (it != null) {
                                // A tap is forwarded to the view model. The title comes from the
                                // activity log itself.
                                TextAction(
                                    scope,
                                    it.title,
                                    { activity.viewModel.onActivityLogClicked() },
                                    null,
                                    composer,
                                    `$changed` and 0xe,
                                    0x4
                                )
                            }
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
                composer,
                0x1b0006,
                0x14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
