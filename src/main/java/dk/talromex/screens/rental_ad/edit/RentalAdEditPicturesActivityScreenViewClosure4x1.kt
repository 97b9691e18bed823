/*
 * Inflates the inner view binding of the pictures screen. After inflating, it fills the header
 * cell with three localized paragraphs formatted as a bullet list and sets the header's body text
 * style. It then lets the activity set up the picture item list on the new binding.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.components.R as ComponentsR
import dk.talromex.databinding.ActivityRentalAdEditPicturesInnerContentsBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toBulletList

internal class RentalAdEditPicturesActivityScreenViewClosure4x1(private val activity: RentalAdEditPicturesActivity) :
    (LayoutInflater, ViewGroup, Boolean) -> ActivityRentalAdEditPicturesInnerContentsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ActivityRentalAdEditPicturesInnerContentsBinding {
        return ActivityRentalAdEditPicturesInnerContentsBinding.inflate(inflater, parent, attachToRoot).also {
            // The gap between each bullet and its text comes from a dimension resource, converted
            // to whole pixels.
            val bullets = listOf(
                L10n.EditRentalAd.Pictures.Header.paragraph1,
                L10n.EditRentalAd.Pictures.Header.paragraph2,
                L10n.EditRentalAd.Pictures.Header.paragraph3,
            ).toBulletList(activity.resources.getDimensionPixelSize(R.dimen.bullet_text_gap_width))
            it.headerCell.setTitleStyle(ComponentsR.style.gc_BodyM_TextAppearance)
            it.headerCell.setTitle(bullets)
            with(activity) { it.setupRentalAdPictureItemsList() }
        }
    }
}
