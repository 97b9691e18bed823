/*
 * Jackson type reference that keeps the generic ScreenState type argument for deserialization,
 * which erasure would otherwise lose.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditCalendarDailyPriceViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditCalendarDailyPriceScreenContents>>()
