/*
 * Holds the extra-equipment edit screen's data: the equipment as first loaded, the copy being
 * edited, and an optional bottom sheet. The screen logic compares the two equipment values by
 * data-class equality to decide whether the user may proceed.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RentalAdEditExtraEquipmentScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val initialRentalAdEditExtraEquipment: RentalAdEditExtraEquipment,
    val rentalAdEditExtraEquipment: RentalAdEditExtraEquipment,
) : ScreenContents {
    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
    )
    sealed interface BottomSheetContent {
        /**
         * Jackson stores the variant name in a "type" property, so this class is written and read
         * as type "paragraph_items".
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val actionText: String?,
            val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }
}
