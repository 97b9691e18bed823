/*
 * Jackson TypeReference subclass that keeps the generic ScreenState<RentalsTabScreenContents> type
 * visible at runtime.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalsTabViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RentalsTabScreenContents>>()
