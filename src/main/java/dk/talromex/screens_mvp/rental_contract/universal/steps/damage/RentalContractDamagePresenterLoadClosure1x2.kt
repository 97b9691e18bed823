/*
 * Function object that turns a loaded RentalContractDamage into an Updated screen state.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

/**
 * Builds the updated screen state from a loaded damage, listing its pictures as uploaded items.
 */
internal class RentalContractDamagePresenterLoadClosure1x2 :
    suspend (RentalContractDamage) -> ScreenState<RentalContractDamageScreenContents> {

    override suspend fun invoke(damage: RentalContractDamage): ScreenState<RentalContractDamageScreenContents> {
        // The contents carry the damage itself, one Uploaded item per picture in the same order
        // (an empty list when there are no pictures), and false as the third argument.
        return ScreenState.ScreenStateWithContents.Updated(
            RentalContractDamageScreenContents(
                damage,
                damage.pictures
                    .map { uploadedPicture ->
                        RentalContractDamagePictureItem.Uploaded(
                            uploadedPicture,
                        )
                    },
                false,
            )
        )
    }
}
