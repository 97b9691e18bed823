/*
 * Holds the rental booking payment screen's contents: the loaded payment, an update object, and an
 * optional bottom sheet that is one of two sealed variants, told apart in JSON by a "type"
 * property.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

/**
 * bottomSheetContent is nullable, so contents can exist without any bottom sheet.
 */
data class RentalBookingPaymentScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingPayment: RentalBookingPayment,
    val updateRentalBookingPayment: UpdateRentalBookingPayment,
) : ScreenContents {
    /**
     * Jackson stores each variant's JsonTypeName in a "type" property and reads it back to pick
     * the subclass.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        /**
         * Both variants override this, so a title can be read without checking which variant is
         * held.
         */
        val bottomSheetTitle: String

        @JsonTypeName("option_element_payment_cards_value_selection")
        data class OptionElementPaymentCardsValueSelection(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
            val selectedValueKey: String,
            val serverKey: String,
        ) : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }
}
