/*
 * Holds what the review step of a rental contract shows: the contract under review, an optional
 * bottom sheet and an optional support phone blocker, all serializable with kotlinx.serialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractReviewContractScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractReviewContract: RentalContractReviewContract,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * "paragraph_items" is the type name written for this subtype when a BottomSheetContent is
         * encoded polymorphically.
         */
        @SerialName("paragraph_items")
        @Serializable
        data class ParagraphItems(
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent
    }

    /**
     * Read from the reviewed contract rather than stored separately, so the menu always matches
     * it.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewContract.menuActions
}
