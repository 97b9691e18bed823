/*
 * Builds the screen's bottom area: a divider driven by the list's scroll position, placed above a
 * fixed save button. The wrapper function puts the list state and activity into a body object and
 * returns a composable lambda that passes the screen state with contents to it. Tapping save calls
 * the view model's action-button handler. The button never shows loading and is enabled only when
 * the screen logic says the state can proceed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalAdEditExtraEquipmentActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditExtraEquipmentActivity,
) {
    @Composable
    operator fun invoke(screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>) {
        Column(modifier = Modifier) {
            DividerOnScrollBottom(lazyListState)
            FixedButton(
                text = L10n.Shared.save,
                onClick = {
                    activity.viewModel.onActionButtonClicked()
                },
                loading = false,
                enabled = with(RentalAdEditExtraEquipmentScreenLogic) { screenStateWithContents.canProceed },
            )
        }
    }
}

internal fun RentalAdEditExtraEquipmentActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalAdEditExtraEquipmentActivity): @Composable (ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>) -> Unit {
    val body = RentalAdEditExtraEquipmentActivityScreenViewClosure2Body(lazyListState, activity)
    return { p1 -> body(p1) }
}
