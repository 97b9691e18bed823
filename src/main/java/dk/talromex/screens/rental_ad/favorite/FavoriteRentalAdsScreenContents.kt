/*
 * Holds the favorite rental ads the favorites screen lists, as serializable screen contents.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRentalAdsScreenContents(
    val favoriteRentalAds: FavoriteRentalAds
) : ScreenContents
