/*
 * Holds what the price breakdown screen shows: the breakdown from the backend model and an
 * optional bottom sheet.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RentalBookingPriceBreakdownScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingPriceBreakdown: RentalBookingPriceBreakdown,
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    interface BottomSheetContent {
        val title: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val actionText: String,
            val paragraphs: List<Paragraph>,
            override val title: String,
        ): BottomSheetContent
    }
}
