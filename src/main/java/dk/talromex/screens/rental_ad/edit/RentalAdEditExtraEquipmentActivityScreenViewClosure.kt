package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.screens.rental_ad.edit.ComposableSingletons

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure(
    private val lazyListState: LazyListState,
    private val systemUiController: SystemUiController,
    private val activity: RentalAdEditExtraEquipmentActivity,
) : (ScreenState<RentalAdEditExtraEquipmentScreenContents>, Composer, Int) -> Unit {

    override fun invoke(ss: ScreenState<RentalAdEditExtraEquipmentScreenContents>, c: Composer, i: Int) {
        // Bits 0x51 equal to 16 mean no parameter changed, so the whole group can be skipped when
        // the composer allows it.
        if (i and 0x51 == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end must stay paired inside the same branch; a start without its
                // end would unbalance the trace.
                ComposerKt.traceEventStart(814920575, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity.ScreenView.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:82)")
            }
            // The app bar takes the list state to react to scrolling and the system UI controller
            // to change system bars.
            TopAppBar(
                title = ComposableSingletons.RentalAdEditExtraEquipmentActivityKt.lambda_1,
                listState = lazyListState,
                systemUiController = systemUiController,
                navigationActionsContent = { navigationActionsScope: TopAppBarNavigationActionsScope, c: Composer, i: Int ->
                    // Mark whether the scope changed since the last composition
                    var dirty = i
                    if (dirty and 0xe == 0) {
                        dirty = dirty or (if (c.changed(navigationActionsScope)) 4 else 2)
                    }
                    if (dirty and 0x5b == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-94648692, dirty, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:87)")
                        }
                        // The close icon is bound to the scope given by the app bar, so closing
                        // uses that scope rather than one held by the activity.
                        this@RentalAdEditExtraEquipmentActivityScreenViewClosure.activity.ScreenNavigationAction(
                            closeDestinationScope = navigationActionsScope,
                            navigationIcon = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                            c = c,
                            changed = dirty and 0xe or 0x1000 or 64,
                        )
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                },
                c = c,
                changed = 196614,
                changed1 = 84,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
