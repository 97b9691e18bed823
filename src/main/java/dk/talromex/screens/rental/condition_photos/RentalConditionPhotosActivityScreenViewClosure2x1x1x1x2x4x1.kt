/*
 * Click handler for a single picture. It stores the activity with the section, picture group and
 * picture. When invoked, it reads the view model from the activity and passes all three to
 * onPictureClicked.
 */
package dk.talromex.screens.rental.condition_photos

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos

internal class RentalConditionPhotosActivityScreenViewClosure2x1x1x1x2x4x1(
    private val activity: RentalConditionPhotosActivity,
    private val section: RentalConditionPhotos.Section,
    private val pictureGroup: RentalConditionPhotos.Section.PictureGroup,
    private val picture: RentalConditionPhotos.Section.PictureGroup.Picture,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPictureClicked(
            section = section,
            pictureGroup = pictureGroup,
            picture = picture,
        )
    }
}
