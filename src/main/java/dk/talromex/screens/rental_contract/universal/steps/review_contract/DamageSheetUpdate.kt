/*
 * Returns a copy of the screen contents with the given bottom sheet set, leaving the other copied
 * fields unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents.BottomSheetContent

internal suspend fun RentalContractReviewContractScreenContents.withBottomSheet(
    content: BottomSheetContent,
): RentalContractReviewContractScreenContents = copy(
    bottomSheetContent = content,
)
