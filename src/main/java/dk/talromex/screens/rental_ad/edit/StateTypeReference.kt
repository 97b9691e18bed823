/*
 * Jackson type token that keeps ScreenState's calendar-contents type argument available at
 * runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditCalendarViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditCalendarScreenContents>>()
