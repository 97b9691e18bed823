package dk.talromex.screens.rental_ad.edit

import android.view.View
import dk.talromex.components.R
import dk.talromex.databinding.ActivityRentalAdEditPicturesInnerContentsBinding

/**
 * Once the observed view has been laid out with a height,
 * applies the footer's height plus a margin to the pictures list
 * as bottom padding and stops listening.
 */
class RentalAdEditPicturesActivitySetupRentalAdPictureItemsListClosure internal constructor(
    private val binding: ActivityRentalAdEditPicturesInnerContentsBinding,
    private val activity: RentalAdEditPicturesActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A zero height means layout has not produced a size yet, so the padding would leave out
        // the footer; the listener waits for a later pass.
        if (v.height > 0) {
            // Keeps start, top and end padding and replaces only the bottom.
            binding.rentalAdPictureItemsListView.setPaddingRelative(
                binding.rentalAdPictureItemsListView.paddingStart,
                binding.rentalAdPictureItemsListView.paddingTop,
                binding.rentalAdPictureItemsListView.paddingEnd,
                binding.footerTextView.height + activity.resources.getDimensionPixelSize(R.dimen.gc_spacing4)
            )
            // Unregisters from the footer whatever view was passed in, so the padding is set only
            // once.
            binding.footerTextView.removeOnLayoutChangeListener(this)
        }
    }
}
