/*
 * Binds the generic screen view contract to the payment screen's args and contents types.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens_mvp.ScreenView

interface RideBookingPaymentScreenView : ScreenView<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents>
