/*
 * Keeps a composable lambda that captures nothing in an object field, so every access returns the
 * same instance, which draws a localized title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

internal object ComposableSingletonsRentalAdEditDeliveryActivity {

    /**
     * Title of the delivery screen's top app bar.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.RentalAd.Details.delivery)
    }
}
