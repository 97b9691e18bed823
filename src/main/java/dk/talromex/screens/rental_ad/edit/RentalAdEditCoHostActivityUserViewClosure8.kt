package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Title of the remove confirmation dialog, taken from the element's remove action.
 */
internal class RentalAdEditCoHostActivityUserViewClosure8(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1764259499,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:588)",
                )
            }

            // Only the dialog title is shown here; the confirm and cancel buttons are separate
            // bodies.
            Title(userElement.actions.remove.confirmationDialog.title, null, 0L, composer, 0, 6)

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
