/*
 * Builds the content lambda for a co-host's dropdown menu. The factory wraps a body holding the
 * co-host element, the activity and the menu's visibility state. The returned lambda passes its
 * ColumnScope on to that body. The body emits one DropdownMenuItem per action, in list order, so
 * an empty actions list gives an empty menu.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import androidx.compose.material3.DropdownMenuItem

// Dropdown menu content of a co-host: one menu item per co-host action.
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x2Body(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost,
    private val activity: RentalAdEditCoHostsActivity,
    private val showDropDownMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(dropdownMenuScope: ColumnScope) {
        coHostElement.actions.forEach { action ->
            DropdownMenuItem(
                    RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1(action),
                    RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x2(activity, action, showDropDownMenu),
            )
        }
    }
}

internal fun RentalAdEditCoHostsActivityCoHostViewClosure1x6x2(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost, activity: RentalAdEditCoHostsActivity, showDropDownMenu: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostsActivityCoHostViewClosure1x6x2Body(coHostElement, activity, showDropDownMenu)
    return { p1 -> body(p1) }
}
