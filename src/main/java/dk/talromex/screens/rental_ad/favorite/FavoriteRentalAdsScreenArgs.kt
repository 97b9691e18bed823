/*
 * Declares the arguments of the favorite rental ads screen, which carry no data.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object FavoriteRentalAdsScreenArgs : ScreenArgs
