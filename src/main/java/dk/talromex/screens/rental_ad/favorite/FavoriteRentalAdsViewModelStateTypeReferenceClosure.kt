/*
 * Gives Jackson the full generic type ScreenState<FavoriteRentalAdsScreenContents>, which a plain
 * Class object would erase.
 */
package dk.talromex.screens.rental_ad.favorite

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class FavoriteRentalAdsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<FavoriteRentalAdsScreenContents>>()
