/*
 * Decides whether the edit-pictures screen may proceed.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditPicturesScreenLogic {
    /**
     * True only for an Updated state whose current pictures differ from the originals; list
     * equality checks element order, so reordering alone counts as a change.
     */
    val ScreenState<RentalAdEditPicturesScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            contents.currentRentalAdPictures != contents.originalRentalAdPictures
}
