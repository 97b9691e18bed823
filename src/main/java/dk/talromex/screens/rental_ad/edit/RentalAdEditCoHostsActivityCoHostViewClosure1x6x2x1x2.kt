/*
 * Handles a click on a co-host action: it first closes the drop-down menu through the shared flag,
 * then forwards the action to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x2(
    private val activity: RentalAdEditCoHostsActivity,
    private val action: RentalAdEditCoHosts.Section.Element.CoHost.Action,
    private val showDropDownMenu: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDropDownMenu.value = false
        activity.viewModel.onCoHostElementActionClicked(action)
    }
}
