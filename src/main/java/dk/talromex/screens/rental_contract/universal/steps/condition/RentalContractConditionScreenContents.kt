/*
 * Holds the serializable state of the rental contract condition step, which is the condition data,
 * its photo items, a display mode, and an optional bottom sheet and support phone blocker. Menu
 * actions are read through from the condition instead of being stored.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalContractConditionScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val mode: Mode,
    val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>,
    val rentalContractCondition: RentalContractCondition,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Computed on each access, so it always reflects the current rentalContractCondition.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractCondition.menuActions

    @Serializable
    public sealed interface BottomSheetContent {
        public val bottomSheetTitle: String

        /**
         * "paragraph_items" is the type discriminator written for this variant when
         * BottomSheetContent is serialized polymorphically.
         */
        @Serializable
        @SerialName("paragraph_items")
        public data class ParagraphItems(
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }

    /**
     * Serialized by constant name, so renaming a constant changes the stored form.
     */
    public enum class Mode {
        LIST,
        PHOTO_FLOW,
    }
}
