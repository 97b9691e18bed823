/*
 * Click handler that closes the drop-down menu by setting the shared flag to false, for use as a
 * no-argument callback.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x1x1(
    private val showDropDownMenu: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDropDownMenu.value = false
    }
}
