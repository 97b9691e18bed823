/*
 * Keeps the full generic screen-state type for Jackson, which type erasure would otherwise lose.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalSearchResultsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalSearchResultsScreenContents>>()
