/*
 * Provides the confirmation dialog's title as a parameterless composable, read from the remove
 * action of the user element that the factory binds into a body object.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title

internal class RentalAdEditCoHostActivityUserViewClosure8Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) {
    @Composable
    operator fun invoke() {
        // Only the dialog title is shown here; the confirm and cancel buttons come from their own
        // closures.
        Title(userElement.actions.remove.confirmationDialog.title)
    }
}

internal fun RentalAdEditCoHostActivityUserViewClosure8(userElement: RentalAdEditCoHost.Section.Element.User): @Composable () -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure8Body(userElement)
    return { body() }
}
