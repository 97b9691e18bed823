/*
 * Gives Jackson the full generic ScreenState type of these contents, which type erasure would
 * otherwise drop.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditInstantBookingViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditInstantBookingScreenContents>>()
