package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Top bar title of the screen; it stays empty while the screen data is null.
 */
internal class RentalAdEditCoHostsActivityScreenViewClosure1x1(
    private val hosts: RentalAdEditCoHosts?,
) : @Composable (TopAppBarTitleScope) -> Unit {
    @Composable
    override fun invoke(topAppBarScope: TopAppBarTitleScope) {
        // No title is emitted when hosts is null, so the bar shows nothing until data arrives.
        hosts?.let {
            topAppBarScope.TopAppBarTitle(it.screenTitle)
        }
    }
}
