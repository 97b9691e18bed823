/*
 * Supplies the top app bar title slot from the screen data, which may be null. The factory
 * captures that data in a body object that draws the screen title through the title scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalAdEditCoHostsActivityScreenViewClosure1x1Body(
    private val hosts: RentalAdEditCoHosts?,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarTitleScope) {
        // When hosts is null nothing is emitted, so the title slot stays empty.
        hosts?.let {
            topAppBarScope.TopAppBarTitle(it.screenTitle)
        }
    }
}

internal fun RentalAdEditCoHostsActivityScreenViewClosure1x1(hosts: RentalAdEditCoHosts?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdEditCoHostsActivityScreenViewClosure1x1Body(hosts)
    return { p1 -> body(p1) }
}
