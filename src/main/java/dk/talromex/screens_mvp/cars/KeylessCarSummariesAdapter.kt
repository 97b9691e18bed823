/*
 * Shows each keyless car summary as a list row, titled with its model and showing its thumbnail,
 * and passes row taps to a callback the caller supplies. The generic base adapter uses the diff
 * callback to compare old and new lists. It calls inflateItemViewBinding to create each row and
 * bind to fill it.
 */
package dk.talromex.screens_mvp.cars

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemKeylessCarSummaryBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class KeylessCarSummariesAdapter(
    private val keylessCarSummaryClickedListener: (KeylessCarSummary) -> Unit
) : GenericAdapter<KeylessCarSummary, ItemKeylessCarSummaryBinding>() {

    /**
     * Rows are matched by id, so a car whose other fields change is redrawn in place rather than
     * removed and re-added. Contents are compared with the summary's own equality.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<KeylessCarSummary>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemKeylessCarSummaryBinding {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return ItemKeylessCarSummaryBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bind(
        item: KeylessCarSummary,
        itemViewBinding: ItemKeylessCarSummaryBinding,
        position: Int
    ) {
        with(itemViewBinding.root) {
            setTitle(item.model)
            // The template drawable is resized to the image view's dimensions and shown when the
            // thumbnail cannot be used.
            val fallbackDrawable = Assets.Rental.carTemplate.getResizedDrawable(
                context = context,
                width = context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                height = context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
            )
            setImage(url = item.thumbnail, fallback = fallbackDrawable)
            setOnClickListener {
                keylessCarSummaryClickedListener(item)
            }
        }
    }

}
