package dk.talromex.screens.api

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/** Jackson type token for the basic API screen state. */
class BasicApiScreenViewModelStateTypeReferenceClosure internal constructor() :
  TypeReference<ScreenState<BasicApiScreenContents>>()
