/*
 * Holds what the damage review step screen shows: the review data, an optional bottom sheet and an
 * optional support-phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractReviewDamageScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractReviewDamage: RentalContractReviewDamage,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {

    /**
     * This is a getter with no backing field, so it is read from rentalContractReviewDamage each
     * time and is not serialized separately.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewDamage.menuActions

    @Serializable
    sealed interface BottomSheetContent {
        val title: String

        /**
         * When a BottomSheetContent is serialized polymorphically, this name is written as the
         * type discriminator for this subtype.
         */
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            override val title: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }
}
