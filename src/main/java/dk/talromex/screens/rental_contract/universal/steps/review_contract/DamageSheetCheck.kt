/*
 * Reports whether the screen currently shows a bottom sheet not equal to the given one; no sheet
 * (null) counts as different.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents.BottomSheetContent

internal suspend fun RentalContractReviewContractScreenContents.isOtherBottomSheet(
    content: BottomSheetContent,
): Boolean = bottomSheetContent != content
