/*
 * Supplies LocationSearchResultItem rows to a RecyclerView through GenericAdapter:
 * inflateItemViewBinding creates each row binding, bind passes the item to the root view's own
 * bind and wires clicks, and the diff builder decides which rows changed.
 */
package dk.talromex.screens_mvp.selectlocation

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemLocationSearchResultItemBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

/**
 * Adapter for displaying LocationSearchResultItem objects in a RecyclerView
 */
class LocationSearchResultItemsAdapter(
    private val onLocationSearchResultItemClicked: (LocationSearchResultItem) -> Unit
) : GenericAdapter<LocationSearchResultItem, ItemLocationSearchResultItemBinding>()
{
    /**
     * The first check matches rows by locationSearchResult alone, so toggling loading keeps the
     * same row; the second compares the whole item, including loading, so that toggle counts as
     * changed content and triggers a rebind.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<LocationSearchResultItem> = GenericDiffCallbackBuilder(
        { oldItem, _, newItem, _ ->
            oldItem.locationSearchResult == newItem.locationSearchResult
        },
        { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun bind(item: LocationSearchResultItem, itemViewBinding: ItemLocationSearchResultItemBinding, position: Int)
    {
        itemViewBinding.root.bind(item)
        // The listener is replaced on each bind, so it always reports the item currently shown.
        itemViewBinding.root.setOnClickListener { onLocationSearchResultItemClicked(item) }
    }

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemLocationSearchResultItemBinding =
        ItemLocationSearchResultItemBinding.inflate(layoutInflater, parent, false)
}
