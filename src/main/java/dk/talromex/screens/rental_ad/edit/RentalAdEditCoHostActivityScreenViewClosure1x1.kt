/*
 * Puts the screen title into the top app bar from the co-host data. The factory wraps a body
 * holding that nullable data in a lambda over TopAppBarTitleScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalAdEditCoHostActivityScreenViewClosure1x1Body(
    private val rentalAdEditCoHost: RentalAdEditCoHost?
) {

    @Composable
    operator fun invoke(topAppBar: TopAppBarTitleScope) {
        // While the data is null, no title is emitted and the bar's title slot stays empty.
        rentalAdEditCoHost?.let {
            topAppBar.TopAppBarTitle(
                text = rentalAdEditCoHost.screenTitle
            )
        }
    }
}

internal fun RentalAdEditCoHostActivityScreenViewClosure1x1(rentalAdEditCoHost: RentalAdEditCoHost?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdEditCoHostActivityScreenViewClosure1x1Body(rentalAdEditCoHost)
    return { p1 -> body(p1) }
}
