/*
 * Success handler for loading the damage, which wraps the fetched detail in updated screen
 * contents.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenState

internal class RentalAdDamagePresenterLoadClosure1x2 : suspend (RentalAdDamageDetail) -> ScreenState<RentalAdDamageScreenContents> {
    /**
     * The upload flag always starts false, so contents built from a load never report an upload in
     * progress.
     */
    override suspend operator fun invoke(detail: RentalAdDamageDetail): ScreenState<RentalAdDamageScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalAdDamageScreenContents(
                detail,
                uploadingRentalAdDamagePicture = false,
            )
        )
}
