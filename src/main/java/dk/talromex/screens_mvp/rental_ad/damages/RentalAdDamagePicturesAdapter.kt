/*
 * Shows damage pictures as cells. Each cell loads the picture's URL, sets a date-based title and
 * reports taps to the constructor callback. The diff callback treats rows with the same pictureId
 * as the same item. It redraws a row only when the whole picture value differs.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId
import okhttp3.HttpUrl.Companion.toHttpUrl

class RentalAdDamagePicturesAdapter(private val rentalCarDamagePictureClickedListener: ((RentalAdDamageDetail.Picture) -> Unit)) :
    GenericAdapter<RentalAdDamageDetail.Picture, ItemUserPictureCellBinding>() {
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdDamageDetail.Picture>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.pictureId == newItem.pictureId
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun bind(item: RentalAdDamageDetail.Picture, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        val placeholderDrawable = Assets.Rental.Validation.add.getDrawable(itemViewBinding.root.context)
        // okhttp's toHttpUrl throws IllegalArgumentException when the string is not a valid http
        // or https URL. One placeholder drawable serves as the error, fallback and loading image.
        itemViewBinding.root.setImageUrl(item.url.toString().toHttpUrl()) {
            error(placeholderDrawable)
            fallback(placeholderDrawable)
            placeholder(placeholderDrawable)
        }
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        val titleString = L10n.RentalCar.DamagesList.damageAdded(
            with(LegacyDateAndTimeFormattingExtensions) {
                // The date is shown in the device's current time zone, so the same picture can get
                // different titles on devices in different zones.
                item.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString()
            }
        )
        itemViewBinding.root.setTitle(titleString)

        // The listener is set again on every bind, so a recycled cell reports the picture it now
        // shows.
        itemViewBinding.root.setOnClickListener {
            rentalCarDamagePictureClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemUserPictureCellBinding = ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
}
