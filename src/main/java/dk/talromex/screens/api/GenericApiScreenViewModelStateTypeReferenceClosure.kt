package dk.talromex.screens.api

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

// Keeps the generic type of the screen state for Jackson.
class GenericApiScreenViewModelStateTypeReferenceClosure internal constructor() :
  TypeReference<ScreenState<BasicApiScreenContents>>()
