/*
 * Shows the pictures of a rental ad in a list: a placeholder item that asks for a new picture,
 * pictures stored on the device and pictures loaded by URL. Clicks on the placeholder call the add
 * callback. Clicks on a picture open a popup menu whose preview and remove entries pass that
 * picture to the matching callback. The diff callback decides which items keep their identity when
 * the list changes, and moveItem reorders the list by assigning a new copy to items.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import dk.talromex.R
import dk.talromex.databinding.ItemRentalAdPictureBinding
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl

class RentalAdPictureItemsAdapter(
    private val onAddRentalAdPicture: () -> Unit,
    private val onPreviewRentalAdPicture: (RentalAdPicture) -> Unit,
    private val onRemoveRentalAdPicture: (RentalAdPicture) -> Unit
) : GenericAdapter<RentalAdPictureItem, ItemRentalAdPictureBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdPictureItem>(
        areItemsTheSame = { old, _, new, _ ->
            when {
                old is RentalAdPictureItem.AddPicture && new is RentalAdPictureItem.AddPicture -> true
                // Identity here is full equality, so any change to a Local or Remote item makes it
                // a different item rather than an updated one.
                old is RentalAdPictureItem.Local && new is RentalAdPictureItem.Local -> old == new
                old is RentalAdPictureItem.Remote && new is RentalAdPictureItem.Remote -> old == new
                else -> false
            }
        },
        areContentsTheSame = { old, _, new, _ ->
            old == new
        }
    )

    override fun bind(item: RentalAdPictureItem, itemViewBinding: ItemRentalAdPictureBinding, position: Int) {
        when (item) {
            is RentalAdPictureItem.AddPicture -> {
                // Each branch sets both visibilities because item views are reused; setting only
                // one would leave the other view in the state of the previously bound item.
                itemViewBinding.carPictureImageView.visibility = View.GONE
                itemViewBinding.addPictureLayout.visibility = View.VISIBLE
            }
            is RentalAdPictureItem.Local -> {
                with(ImageHelper) {
                    itemViewBinding.carPictureImageView.loadImage(File(item.localRentalAdPicture.pictureFilePath.toString())) {
                        crossfade(itemViewBinding.root.resources.getInteger(R.integer.anim_duration))
                    }
                }
                itemViewBinding.carPictureImageView.visibility = View.VISIBLE
                itemViewBinding.addPictureLayout.visibility = View.GONE
            }
            is RentalAdPictureItem.Remote -> {
                // toHttpUrl throws IllegalArgumentException if the URL string is not a valid http
                // or https URL.
                with(ImageHelper) { itemViewBinding.carPictureImageView.loadImage(item.remoteRentalAdPicture.carPicture.url.toString().toHttpUrl()) }
                itemViewBinding.carPictureImageView.visibility = View.VISIBLE
                itemViewBinding.addPictureLayout.visibility = View.GONE
            }
        }
        // The listener is set again on every bind so that a reused view acts on the item it now
        // shows.
        itemViewBinding.root.setOnClickListener {
            when (item) {
                is RentalAdPictureItem.AddPicture -> onAddRentalAdPicture()
                is RentalAdPictureItem.Local -> showPopupMenu(itemViewBinding, item.localRentalAdPicture)
                is RentalAdPictureItem.Remote -> showPopupMenu(itemViewBinding, item.remoteRentalAdPicture)
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRentalAdPictureBinding {
        return ItemRentalAdPictureBinding.inflate(layoutInflater, parent, false).apply {
            // clip the content to the item's outline
            root.clipToOutline = true
        }
    }

    private fun showPopupMenu(itemViewBinding: ItemRentalAdPictureBinding, rentalAdPicture: RentalAdPicture) {
        val popupMenu = PopupMenu(itemViewBinding.root.context, itemViewBinding.root, Gravity.NO_GRAVITY, 0, R.style.TalroMex_PopupMenu)
        // The enum's itemId serves as both menu id and sort order, so preview is listed above
        // remove.
        popupMenu.menu.add(Menu.NONE, PopupMenuAction.PREVIEW_PICTURE.itemId, PopupMenuAction.PREVIEW_PICTURE.itemId, L10n.PhotoAccessor.preview)
        popupMenu.menu.add(Menu.NONE, PopupMenuAction.REMOVE_PICTURE.itemId, PopupMenuAction.REMOVE_PICTURE.itemId, L10n.PhotoAccessor.remove)

        // Returning true marks the click as handled; unknown ids return false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                PopupMenuAction.PREVIEW_PICTURE.itemId -> {
                    onPreviewRentalAdPicture(rentalAdPicture)
                    true
                }
                PopupMenuAction.REMOVE_PICTURE.itemId -> {
                    onRemoveRentalAdPicture(rentalAdPicture)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Removes first, then inserts into the shortened list, so toPosition is an index after
     * removal. Example: [A, B, C] with from 0 and to 2 gives [B, C] and then [B, C, A].
     * Out-of-range indices throw IndexOutOfBoundsException.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val list = this.items.toMutableList()
        val removed = list.removeAt(fromPosition)
        list.add(toPosition, removed)
        items = list
    }

    private enum class PopupMenuAction(val itemId: Int) {
        PREVIEW_PICTURE(0),
        REMOVE_PICTURE(1)
    }
}
