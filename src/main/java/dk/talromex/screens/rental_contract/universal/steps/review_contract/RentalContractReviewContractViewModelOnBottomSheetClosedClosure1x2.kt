/*
 * Used as a suspend state transform that closes any bottom sheet by returning a copy of the
 * contents with bottomSheetContent set to null.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

internal class RentalContractReviewContractViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalContractReviewContractScreenContents) -> RentalContractReviewContractScreenContents {

    override suspend fun invoke(
        contents: RentalContractReviewContractScreenContents,
    ): RentalContractReviewContractScreenContents = contents.copy(
        bottomSheetContent = null,
    )
}
