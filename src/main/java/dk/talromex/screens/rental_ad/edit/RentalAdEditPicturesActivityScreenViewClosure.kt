/*
 * Stateless singleton that turns a pictures screen state into its work-in-progress indication by
 * delegating to toScreenWorkInProgressIndicationMinimal.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalAdEditPicturesActivityScreenViewClosure :
    (ScreenState<RentalAdEditPicturesScreenContents>) -> ScreenWorkInProgressIndication {

    override fun invoke(it: ScreenState<RentalAdEditPicturesScreenContents>): ScreenWorkInProgressIndication =
        it.toScreenWorkInProgressIndicationMinimal()
}
