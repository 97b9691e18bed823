package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * A Type Reference used for [ScreenState]
 */
class YourCarsTabViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<YourCarsTabScreenContents>>()
