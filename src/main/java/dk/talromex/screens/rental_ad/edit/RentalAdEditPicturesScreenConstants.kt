/*
 * Holds fixed settings for the edit-pictures screen: picture-flow options, a request code and a
 * picture count.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

object RentalAdEditPicturesScreenConstants {

    /**
     * Copies the default flow args, offering only external camera and gallery, and crops with the
     * eight-five mode.
     */
    val SELECT_PICTURE_FLOW_SCREEN_ARGS =
        SelectPictureFlowScreenArgs.DEFAULT.copy(
            pictureActions = listOf(PictureAction.CAMERA_EXTERNAL, PictureAction.GALLERY),
            cropMode = CropMode.EIGHT_FIVE,
        )

    const val REQUEST_CODE_TAKE_PICTURE = 1490

    const val MIN_RENTAL_AD_PICTURE_ITEMS = 4
}
