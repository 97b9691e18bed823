/*
 * Turns a nullable co-host roles details model into a composable top-bar title slot. The body
 * class holds the model, and the factory function returns a lambda that forwards its
 * TopAppBarTitleScope to the body's invoke.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x1Body(
    private val rentalAdCoHostsRolesDetails: RentalAdCoHostsRolesDetails?
) {

    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        // While the details are null, for example before any contents exist, the title slot
        // renders nothing.
        rentalAdCoHostsRolesDetails?.let {
            scope.TopAppBarTitle(text = it.screenTitle)
        }
    }
}

internal fun RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x1(rentalAdCoHostsRolesDetails: RentalAdCoHostsRolesDetails?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdCoHostsRolesDetailsActivityScreenViewClosure1x1Body(rentalAdCoHostsRolesDetails)
    return { p1 -> body(p1) }
}
