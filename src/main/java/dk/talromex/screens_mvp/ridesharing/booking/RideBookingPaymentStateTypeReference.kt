/*
 * Jackson type token for the ride booking payment screen's ScreenState contents.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RideBookingPaymentStateTypeReference : TypeReference<ScreenState<RideBookingPaymentScreenContents>>()
