/*
 * Binds reported incidents to user-picture cells in a recycler list. Each cell shows the
 * incident's description as a single-line title and its first picture. A car template drawable
 * stands in while loading, on error, or when no picture exists. Rows are matched by id and
 * compared by full equality, so an item whose id is unchanged but whose fields differ is rebound
 * in the same row. Tapping a cell passes the bound item to the listener given at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RentalContractReportIncidentsReportedAdapter (
    private val reportedClickedListener: (RentalContractReportIncidents.Reported) -> Unit
) : GenericAdapter<RentalContractReportIncidents.Reported, ItemUserPictureCellBinding>() {

    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalContractReportIncidents.Reported> =
        GenericDiffCallbackBuilder(
            areItemsTheSame = { t1, _, t2, _ -> t1.id == t2.id },
            areContentsTheSame = { t1, _, t2, _ -> t1 == t2 }
        )

    override fun bind(
        item: RentalContractReportIncidents.Reported,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources

        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)

        // Car template used while loading, on error and when there is no picture
        val imagePlaceholder = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)

        // Only the first picture is shown. An empty list gives null and the template branch, and
        // toHttpUrl throws IllegalArgumentException for a string that is not an http or https URL.
        val imageUrl: HttpUrl? = item.pictures.firstOrNull()?.toString()?.toHttpUrl()

        if (imageUrl != null) {
            itemViewBinding.root.setImageUrl(imageUrl) {
                error(imagePlaceholder)
                placeholder(imagePlaceholder)
                fallback(imagePlaceholder)
            }
        } else {
            itemViewBinding.root.setImageDrawable(imagePlaceholder)
        }

        // The listener is reset on every bind, so a recycled view always reports the item it
        // currently shows.
        itemViewBinding.root.setOnClickListener { reportedClickedListener(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserPictureCellBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }
}
