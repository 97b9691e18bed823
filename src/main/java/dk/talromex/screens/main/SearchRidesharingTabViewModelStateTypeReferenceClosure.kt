/*
 * Jackson type token that keeps the generic ScreenState type of search tab contents available for
 * deserialization.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class SearchRidesharingTabViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<SearchRidesharingTabScreenContents>>()
