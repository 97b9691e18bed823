/*
 * Binds each damage entry of the contract review to a list row, showing its description, a
 * subtitle of date and picture count, and a thumbnail. The row shows the first picture URL, or a
 * resized car template image when there is none or the load fails. The damage clicked is passed
 * back through the listener given to the constructor, so the screen hosting the list decides what
 * a tap does.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import okhttp3.HttpUrl.Companion.toHttpUrl
import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemRentalContractReviewContractDamageBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId

class RentalContractReviewContractDamageAdapter(
    private val damageClickedListener: (RentalContractReviewContract.Damage) -> Unit
) : GenericAdapter<RentalContractReviewContract.Damage, ItemRentalContractReviewContractDamageBinding>() {

    /**
     * The first check treats two rows as the same item when their ids match; the second redraws a
     * row only when the damage values are unequal.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractReviewContract.Damage>(
        { old, _, new, _ -> old.id == new.id },
        { old, _, new, _ -> old == new }
    )

    override fun bind(
        item: RentalContractReviewContract.Damage,
        itemViewBinding: ItemRentalContractReviewContractDamageBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources

        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)
        // The subtitle uses the picture count, not the pictures, so a damage with no pictures
        // still gets a date-only subtitle.
        itemViewBinding.root.setSubtitle(getSubtitle(item.dateTime, item.pictureUrls.size))

        // The placeholder is sized to the image view's dimension resources, so the fallback fills
        // the same box as a loaded photo.
        val carPlaceholderDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context = context,
            width = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            height = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        // Only the first picture URL is used as the thumbnail; an empty list goes straight to the
        // placeholder without a network load.
        when (val photoUrl = item.pictureUrls.firstOrNull()) {
            null -> itemViewBinding.root.setImageDrawable(carPlaceholderDrawable)
            else -> itemViewBinding.root.setImageUrl(photoUrl.toString().toHttpUrl()) {
                placeholder(carPlaceholderDrawable)
                fallback(carPlaceholderDrawable)
                error(carPlaceholderDrawable)
            }
        }

        itemViewBinding.root.setOnClickListener { damageClickedListener.invoke(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRentalContractReviewContractDamageBinding =
        ItemRentalContractReviewContractDamageBinding.inflate(layoutInflater, parent, false)

    private fun getSubtitle(timestamp: BackendDateTime, pictureCount: Int): String {
        val dateTimeString = L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle
            .documented(
                with(LegacyDateAndTimeFormattingExtensions) {
                    timestamp.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString()
                }
            )
        // Zero pictures adds nothing; for example, 1 gives the singular text and 3 gives the
        // plural text with "3".
        val pictureCountString: String? = when (pictureCount) {
            0 -> null
            1 -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount
                .singular(pictureCount.toString())
            else -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount
                .plural(pictureCount.toString())
        }

        // With 3 pictures this joins as "date • picture text"; with none, only the date text
        // remains and no separator appears.
        return listOfNotNull(dateTimeString, pictureCountString).joinToString(separator = " • ")
    }
}
