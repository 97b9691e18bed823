/*
 * Click callback that forwards a reset-button press to the activity's view model.
 */
package dk.talromex.screens.selectlocation

import kotlin.Unit

class ResetLocationClick(private val activity: SelectLocationActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onResetButtonClicked()
    }
}
