/*
 * Captures the full generic type ScreenState<RentalRejectMessageScreenContents> so Jackson can
 * deserialize it despite type erasure.
 */
package dk.talromex.screens.rental.reject

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalRejectMessageViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RentalRejectMessageScreenContents>>()
