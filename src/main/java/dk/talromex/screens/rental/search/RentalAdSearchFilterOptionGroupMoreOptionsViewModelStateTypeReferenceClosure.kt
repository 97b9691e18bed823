/*
 * Gives Jackson the full generic screen-state type for deserializing it.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * Subclassing keeps the type argument at runtime despite erasure.
 */
class RentalAdSearchFilterOptionGroupMoreOptionsViewModelStateTypeReferenceClosure internal constructor() :
  TypeReference<ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>>()
