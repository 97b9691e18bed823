/*
 * Jackson type token that keeps the generic ScreenState<RentalsAllScreenContents> type for
 * deserialisation despite type erasure.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalsAllViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalsAllScreenContents>>()
