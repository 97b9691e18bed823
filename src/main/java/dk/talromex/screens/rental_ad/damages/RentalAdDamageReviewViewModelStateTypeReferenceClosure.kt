/*
 * Gives Jackson the full generic type ScreenState<RentalAdDamageReviewScreenContents>, which type
 * erasure would otherwise lose at runtime.
 */
package dk.talromex.screens.rental_ad.damages

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdDamageReviewViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdDamageReviewScreenContents>>()
