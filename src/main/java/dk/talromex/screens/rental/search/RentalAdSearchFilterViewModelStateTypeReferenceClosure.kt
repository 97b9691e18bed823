/*
 * Jackson type token that keeps the full generic type ScreenState of
 * RentalAdSearchFilterScreenContents available at runtime for deserialisation.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdSearchFilterViewModelStateTypeReferenceClosure internal constructor() :
        TypeReference<ScreenState<RentalAdSearchFilterScreenContents>>()
