/*
 * Returns the constant "cell" for any picture and ignores the picture's fields, so every picture
 * gets the same value.
 */
package dk.talromex.screens.rental.condition_photos

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos

internal object RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x3 :
    (RentalConditionPhotos.Section.PictureGroup.Picture) -> Any? {
    override fun invoke(picture: RentalConditionPhotos.Section.PictureGroup.Picture): Any? = "cell"
}
