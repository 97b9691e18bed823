package dk.talromex.screens.rental_ad.favorite

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import unnamed.u92

/**
 * Declared on u92, so it can only be called with a u92 receiver in scope.
 */
@Composable
fun u92.favoritesTitleBar() {
    TopAppBarTitle(
        text = L10n.Account.favoritesTitle,
    )
}
