/*
 * Jackson type reference keeping the full generic screen-state type of payment contents at
 * runtime.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalBookingPaymentViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingPaymentScreenContents>>()
