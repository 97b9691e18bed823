/*
 * Reads the damage kind from a screen state that has contents, reaching through its review-damage
 * record.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenState

/**
 * Pulls the damage kind out of the screen state's contents.
 */
internal class RentalContractReviewDamageViewModelOnReportDamageClickedRentalContractDamageKindClosure1x1 :
    suspend (ScreenState.ScreenStateWithContents<RentalContractReviewDamageScreenContents>) -> RentalContractDamageKind {

    /**
     * Marked suspend only to fit the function type it implements, since the lookup itself never
     * suspends.
     */
    override suspend fun invoke(
        contents: ScreenState.ScreenStateWithContents<RentalContractReviewDamageScreenContents>,
    ): RentalContractDamageKind {
        return contents.contents.rentalContractReviewDamage.rentalContractDamageKind
    }
}
