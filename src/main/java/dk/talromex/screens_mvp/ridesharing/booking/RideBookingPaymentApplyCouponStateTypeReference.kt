/*
 * Jackson type token for the apply-coupon screen's ScreenState contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RideBookingPaymentApplyCouponStateTypeReference : TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>>()
