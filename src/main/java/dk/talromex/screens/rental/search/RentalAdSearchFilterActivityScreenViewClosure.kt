package dk.talromex.screens.rental.search

import androidx.compose.foundation.ScrollState as V_2
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2
import kotlin.jvm.functions.Function3

/**
 * Builds the top app bar for the filter screen, with a close navigation action and a reset text
 * action; the state argument is not read here.
 */
internal class RentalAdSearchFilterActivityScreenViewClosure(
    private val scrollState: V_2,
    private val systemUiController: b_2,
    private val activity: RentalAdSearchFilterActivity,
) : Function3<ScreenState<RentalAdSearchFilterScreenContents>, l_2, Int, Unit> {
    override fun invoke(state: ScreenState<RentalAdSearchFilterScreenContents>, composer: l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -729608909,
                    changed,
                    -1,
                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.ScreenView.<anonymous> (RentalAdSearchFilterActivity.kt:99)"
                )
            }
            TopAppBarKt.TopAppBar_3f6hBDE(
                `ComposableSingletons$RentalAdSearchFilterActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
                scrollState,
                null,
                systemUiController,
                0L,
                c_2.b(
                    composer,
                    1343686918,
                    true,
                    { scope: TopAppBarNavigationActionsScope, navigationComposer: l_2, navigationChanged: Int ->
                        var changedFlags = navigationChanged
                        // When the caller gave no stability information for scope, it is compared
                        // here: 4 marks it changed, 2 marks it unchanged.
                        if ((changedFlags and 0xe) == 0) {
                            changedFlags = changedFlags or (if (navigationComposer.R(scope)) 4 else 2)
                        }
                        // Skips only when scope is known to be unchanged and the composer allows
                        // skipping.
                        if ((changedFlags and 0x5b) == 18 && navigationComposer.s()) {
                            navigationComposer.B()
                        } else {
                            if (o_2.I()) {
                                o_2.U(
                                    1343686918,
                                    changedFlags,
                                    -1,
                                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.ScreenView.<anonymous>.<anonymous> (RentalAdSearchFilterActivity.kt:104)"
                                )
                            }
                            // The low bits pass on scope's change state, and the other bits carry
                            // stability flags for the asset and label arguments.
                            activity.ScreenNavigationAction(
                                scope,
                                Assets.Navigation.TopBar.INSTANCE.getClose(),
                                L10n.Shared.INSTANCE.getClose(),
                                navigationComposer,
                                (changedFlags and 0xe) or 0x1000 or (Asset.`$stable` shl 3)
                            )
                            if (o_2.I()) {
                                o_2.T()
                            }
                        }
                    }
                ) as Function3<TopAppBarNavigationActionsScope, l_2, Int, Unit>,
                c_2.b(
                    composer,
                    -1398005799,
                    true,
                    { scope: TopAppBarActionsScope, actionsComposer: l_2, actionsChanged: Int ->
                        var changedFlags = actionsChanged
                        // Same scope change check as for the navigation slot, applied to the
                        // actions scope.
                        if ((changedFlags and 0xe) == 0) {
                            changedFlags = changedFlags or (if (actionsComposer.R(scope)) 4 else 2)
                        }
                        if ((changedFlags and 0x5b) == 18 && actionsComposer.s()) {
                            actionsComposer.B()
                        } else {
                            if (o_2.I()) {
                                o_2.U(
                                    -1398005799,
                                    changedFlags,
                                    -1,
                                    "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.ScreenView.<anonymous>.<anonymous> (RentalAdSearchFilterActivity.kt:110)"
                                )
                            }
                            // Reset is handled entirely by the view model; this action passes only
                            // the click on.
                            TopAppBarKt.TextAction(
                                scope,
                                L10n.Filter.Reset.INSTANCE.getTitle(),
                                { activity.viewModel.onResetRentalAdSearchFilter() },
                                null,
                                actionsComposer,
                                changedFlags and 0xe,
                                4
                            )
                            if (o_2.I()) {
                                o_2.T()
                            }
                        }
                    }
                ) as Function3<TopAppBarActionsScope, l_2, Int, Unit>,
                composer,
                1769478,
                20
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
