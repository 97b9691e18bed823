/*
 * Subclasses Jackson's TypeReference to keep the full generic screen state type for
 * deserialization despite erasure.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalBookingPriceBreakdownViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>>()
