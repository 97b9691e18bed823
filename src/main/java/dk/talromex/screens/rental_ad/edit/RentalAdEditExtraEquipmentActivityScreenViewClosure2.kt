package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure2(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditExtraEquipmentActivity,
) : (ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>, Composer, Int) -> Unit {

    override fun invoke(
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>,
        composer: Composer,
        i: Int,
    ) {
        // Mark whether the screen state changed since the last composition
        var dirty = i
        // When the caller gave no change state for the argument, it is worked out here: 4 means
        // changed, 2 means unchanged.
        if (dirty and 0xe == 0) {
            dirty = dirty or (if (composer.changed(screenStateWithContents)) 4 else 2)
        }
        // Skipped only when the state is unchanged and the composer is skipping; otherwise the
        // bottom bar is rebuilt.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1581357024, dirty, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity.ScreenView.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:95)")
            }
            Column(modifier = Modifier) {
                // The divider sits above the button and depends on the list's scroll position.
                DividerOnScrollBottom(lazyListState = lazyListState, c = composer, changed = 0)
                // The save button is never shown loading here; whether it is enabled depends only
                // on the screen state.
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = {
                        activity.viewModel.onActionButtonClicked()
                    },
                    isLoading = false,
                    isEnabled = RentalAdEditExtraEquipmentScreenLogic.getCanProceed(screenStateWithContents),
                    c = composer,
                    changed = 1572864,
                    changed1 = 58,
                )
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
