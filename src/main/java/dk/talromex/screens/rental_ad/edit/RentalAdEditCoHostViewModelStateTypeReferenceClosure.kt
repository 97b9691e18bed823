/*
 * A Jackson type token that keeps the full generic type
 * ScreenState<RentalAdEditCoHostScreenContents> available at runtime for deserialization.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditCoHostViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditCoHostScreenContents>>()
