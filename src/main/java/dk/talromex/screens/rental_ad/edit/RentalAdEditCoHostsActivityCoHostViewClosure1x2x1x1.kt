/*
 * Click handler that opens the drop-down menu by setting the shared flag to true, for use as a
 * no-argument callback.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x2x1x1(
    private val showDropDownMenu: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDropDownMenu.value = true
    }
}
