/*
 * Subclassing Jackson's TypeReference keeps the coupon result's generic type available for
 * deserialization.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

internal class ApplyCouponResultTypeReference :
    TypeReference<RideBookingPaymentApplyCouponScreenResult>()
