/*
 * Lists animation assets as tappable cells titled from each asset's name, with the same tinted
 * icon on every row, and reports the tapped asset to the listener given at construction.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.legacy.utils.StringUtils
import java.util.Locale

class InternalAnimationsAdapter(private val onRowClickedListener: (AnimationAsset) -> Unit) : GenericAdapter<AnimationAsset, ItemBaseCellBinding>() {

    /**
     * Assets with equal names count as one row, so they move instead of being removed and
     * reinserted. Any other difference under equals rebinds the row.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<AnimationAsset>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.name == newItem.name
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun bind(item: AnimationAsset, itemViewBinding: ItemBaseCellBinding, position: Int) {
        itemViewBinding.root.apply {
            // For a name like "zoom_in.json", underscores become spaces and the suffix is dropped,
            // giving "zoom in" before StringUtils.capitalize runs with the device locale.
            setTitle(StringUtils.capitalize(item.name.replace("_", " ").removeSuffix(".json"), Locale.getDefault()))
            setIcon(Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(
                context = itemViewBinding.root.context,
                tintColorRes = R.color.gm_gray70)
            )
        }
        // The listener is reset on every bind so that a recycled cell reports the item it now
        // shows.
        itemViewBinding.root.setOnClickListener { onRowClickedListener(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemBaseCellBinding {
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        return ItemBaseCellBinding.inflate(layoutInflater, parent, false)
    }
}
