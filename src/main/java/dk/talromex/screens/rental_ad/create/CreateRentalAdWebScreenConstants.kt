/*
 * Holds fixed values for the rental-ad web screen: a JavaScript object id and picture-flow
 * arguments copied from the defaults.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

object CreateRentalAdWebScreenConstants {
    const val JAVASCRIPT_OBJECT_ID = "android"

    val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(listOf(
        PictureAction.GALLERY
    ))
}
