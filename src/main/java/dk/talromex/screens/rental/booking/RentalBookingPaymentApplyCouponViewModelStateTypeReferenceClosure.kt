/*
 * Jackson TypeReference that keeps the full generic ScreenState type of the coupon screen
 * contents, despite erasure.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalBookingPaymentApplyCouponViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalBookingPaymentApplyCouponScreenContents>>()
