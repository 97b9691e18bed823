/*
 * Holds the edit screen's state: the loaded instant booking data, the update object and an
 * optional bottom sheet.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.screens.ScreenContents

data class RentalAdEditInstantBookingScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditInstantBooking: RentalAdEditInstantBooking,
    val updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking
) : ScreenContents {

    /**
     * Jackson writes and reads a "type" property naming the subclass, e.g.
     * {"type":"faq_action","action":…}, to pick the sheet variant.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Carries its own title, the values to choose from and the key currently selected.
         */
        @JsonTypeName("booking_notice_selection")
        data class BookingNoticeSelection(
            val bottomSheetTitle: String,
            val values: List<RentalAdEditInstantBooking.BookingNoticeSection.Option.Value>,
            val selectedKey: Long
        ) : BottomSheetContent

        /**
         * Wraps one Action from a FAQ element's response.
         */
        @JsonTypeName("faq_action")
        data class FaqAction(
            val action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action
        ) : BottomSheetContent
    }
}
