/*
 * Holds the tag string used to identify the text bottom sheet.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

object RentalContractReviewContractScreenConstants {
    const val TAG_TEXT_BOTTOM_SHEET = "TextBottomSheet"
}
