package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * A type reference for this screen's state.
 */
class RentalAdEditPicturesViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditPicturesScreenContents>>()
