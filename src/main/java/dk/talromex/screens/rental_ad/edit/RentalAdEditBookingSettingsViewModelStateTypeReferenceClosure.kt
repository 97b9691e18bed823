/*
 * Captures the full generic ScreenState type so Jackson can deserialize nested screen contents.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditBookingSettingsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>>()
