/*
 * Returns a picture's identifier typed as Any, the form used for lazy list item keys.
 */
package dk.talromex.screens.rental.condition_photos

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos

internal object RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x2 :
    (RentalConditionPhotos.Section.PictureGroup.Picture) -> Any {
    override fun invoke(picture: RentalConditionPhotos.Section.PictureGroup.Picture): Any = picture.identifier
}
