/*
 * Models the keyless-status screen as one of two serializable variants, each able to carry an
 * optional bottom sheet of titled paragraphs.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface RentalAdKeylessStatusScreenContents : ScreenContents {
    /**
     * Null means the variant carries no bottom sheet; the in-progress variant always reports null.
     */
    val bottomSheetContent: BottomSheetContent?

    @Serializable
    sealed interface BottomSheetContent {
        // The serial name, not the class name, identifies this variant in encoded data.
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }

    @Serializable
    @SerialName("normal")
    data class NormalRentalAdKeylessStatusScreenContents(
        val alert: RentalAdKeylessActionSuccess.Alert?,
        override val bottomSheetContent: BottomSheetContent?,
        val rentalAdKeylessStatus: RentalAdKeylessStatus,
    ) : RentalAdKeylessStatusScreenContents

    /**
     * A stateless data object, so every in-progress screen is one shared instance, identified in
     * encoded data by its serial name alone.
     */
    @Serializable
    @SerialName("rental_in_progress")
    data object RentalInProgressRentalAdKeylessStatusScreenContents : RentalAdKeylessStatusScreenContents {
        override val bottomSheetContent: BottomSheetContent? = null
    }
}
