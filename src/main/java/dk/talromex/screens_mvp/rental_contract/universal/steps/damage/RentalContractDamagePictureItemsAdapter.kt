/*
 * Shows damage photos as list rows and sends each row's popup-menu choices to the listener. bind
 * sets a row's title, subtitle, image and loading state from the item's variant, where Failed and
 * Uploading use a local file and Uploaded loads a remote URL. Tapping a row calls showPopupMenu,
 * which builds a menu for that item's variant. The clicked menu id is matched back through
 * PopupMenuAction to exactly one listener callback. The diff callback matches Uploaded items by
 * picture id and compares everything else by contents and position.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import okhttp3.HttpUrl.Companion.toHttpUrl

class RentalContractDamagePictureItemsAdapter(
    private val listener: RentalContractReviewDamagePictureItemsListener,
) : GenericAdapter<RentalContractDamagePictureItem, ItemUserPictureCellBinding>() {

    // <editor-fold desc="Public interfaces">

    interface RentalContractReviewDamagePictureItemsListener {

        fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem)
        fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem)
        fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed)
        fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed)
    }

    // </editor-fold>

    // <editor-fold desc="Private enums">

    private enum class PopupMenuAction(val itemId: Int) {

        /**
         * These ids exist only inside this popup and are matched against the clicked item's id in
         * showPopupMenu, so each value must stay distinct.
         */
        PREVIEW_PHOTO(0),
        REMOVE_PHOTO(1),
        RETAKE_PHOTO(2),
        RETRY_UPLOAD(3)
    }

    // </editor-fold>

    // <editor-fold desc="GenericAdapter overrides">

    override fun bind(
        item: RentalContractDamagePictureItem,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources

        // The title comes from the adapter position, so the first row reads as photo "1" and the
        // third as "3".
        itemViewBinding.root.setTitle(L10n.Rental.Contract.Steps.Damage.Photos.photo((position + 1).toString()))
        // Uploading rows get a null subtitle; the loading indicator set below shows their state
        // instead.
        itemViewBinding.root.setSubtitle(when (item) {
            is RentalContractDamagePictureItem.Failed -> L10n.Rental.Contract.Steps.Photos.States.failed
            is RentalContractDamagePictureItem.Uploaded -> L10n.Rental.Contract.Steps.Photos.States.uploaded
            is RentalContractDamagePictureItem.Uploading -> null
        })

        // The car template drawable is scaled to the image view's dimensions so it fits the cell,
        // and it is used only for Uploaded rows.
        val imagePlaceholder = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        when (item) {
            is RentalContractDamagePictureItem.Failed -> {
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                itemViewBinding.root.setLoading(false)
            }
            is RentalContractDamagePictureItem.Uploaded -> {
                // The URL is rebuilt from its string form with OkHttp's toHttpUrl, which throws
                // IllegalArgumentException if the string is not a valid http or https URL. The
                // same placeholder covers loading, error and a null data value.
                itemViewBinding.root.setImageUrl(item.picture.url.toString().toHttpUrl()) {
                    error(imagePlaceholder)
                    fallback(imagePlaceholder)
                    placeholder(imagePlaceholder)
                    // Loading is cleared when the request ends in success or error. onStart and
                    // onCancel do nothing, so a cancelled request leaves the loading state
                    // unchanged.
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {}
                        override fun onCancel(request: ImageRequest) {}

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            itemViewBinding.root.setLoading(false)
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            itemViewBinding.root.setLoading(false)
                        }
                    })
                }
            }
            is RentalContractDamagePictureItem.Uploading -> {
                itemViewBinding.root.setImageFilePath(item.pictureFilePath)
                // An Uploading row shows its local file with the loading indicator on until the
                // item is replaced by another variant.
                itemViewBinding.root.setLoading(true)
            }
        }

        itemViewBinding.root.setIconDrawable(
            Assets.Navigation.Cell.more.getDrawableWithTintColorRes(context, R.color.gm_gray70))
        // The lambda captures the item bound at this moment, so the menu acts on that item even if
        // the list has changed since.
        itemViewBinding.root.setOnClickListener { showPopupMenu(itemViewBinding, item) }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)

    /**
     * The first lambda decides item identity. Two Uploaded items are the same when their picture
     * ids match, even if other fields differ; any other pair falls back to areContentsTheSame for
     * the two positions. The second lambda counts contents as equal only when the position is
     * unchanged and the items are equal. A photo that moves to another index is therefore rebound,
     * which keeps its numbered title correct.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractDamagePictureItem>(
        { oldItem, oldPosition, newItem, newPosition ->
            if (oldItem is RentalContractDamagePictureItem.Uploaded &&
                newItem is RentalContractDamagePictureItem.Uploaded
            ) {
                oldItem.picture.id == newItem.picture.id
            } else {
                areContentsTheSame(oldPosition, newPosition)
            }
        },
        { oldItem, oldPosition, newItem, newPosition ->
            oldPosition == newPosition && oldItem == newItem
        }
    )

    // </editor-fold>

    // <editor-fold desc="Private methods">

    private fun showPopupMenu(
        itemViewBinding: ItemUserPictureCellBinding,
        item: RentalContractDamagePictureItem
    ) {
        val popup = PopupMenu(
            itemViewBinding.root.context,
            itemViewBinding.root.popupMenuAnchorView,
            0,
            0,
            R.style.TalroMex_PopupMenu
        )

        // Menu.NONE as the order value is 0, so Retry sorts ahead of Preview (1), Retake (2) and
        // Remove (3). A Failed item shows all four actions; other items show only Preview and
        // Remove.
        if (item is RentalContractDamagePictureItem.Failed) popup.menu.add(
            Menu.NONE,
            PopupMenuAction.RETRY_UPLOAD.itemId,
            Menu.NONE,
            L10n.Rental.Contract.Steps.Photos.Actions.retry
        )

        popup.menu.add(
            Menu.NONE,
            PopupMenuAction.PREVIEW_PHOTO.itemId,
            1,
            L10n.Rental.Contract.Steps.Photos.Actions.preview
        )

        if (item is RentalContractDamagePictureItem.Failed) popup.menu.add(
            Menu.NONE,
            PopupMenuAction.RETAKE_PHOTO.itemId,
            2,
            L10n.Rental.Contract.Steps.Photos.Actions.retake
        )

        popup.menu.add(
            Menu.NONE,
            PopupMenuAction.REMOVE_PHOTO.itemId,
            3,
            L10n.Rental.Contract.Steps.Photos.Actions.remove
        )

        // Returning true marks the click as handled; an unknown id returns false and lets the menu
        // pass the click on.
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                PopupMenuAction.PREVIEW_PHOTO.itemId -> {
                    listener.onPreviewDamagePicture(item)
                    true
                }
                PopupMenuAction.REMOVE_PHOTO.itemId -> {
                    listener.onRemoveDamagePicture(item)
                    true
                }
                PopupMenuAction.RETAKE_PHOTO.itemId -> {
                    // The type check is needed to smart-cast the item for the Failed-only
                    // callback. The Retake entry is added only for Failed items, so the check
                    // should always pass.
                    if (item is RentalContractDamagePictureItem.Failed) {
                        listener.onRetakeDamagePicture(item)
                    }
                    true
                }
                PopupMenuAction.RETRY_UPLOAD.itemId -> {
                    if (item is RentalContractDamagePictureItem.Failed) {
                        listener.onRetryUploadingDamagePicture(item)
                    }
                    true
                }
                else -> false
            }
        }
        // The popup is built anew on every tap and is not kept by the adapter.
        popup.show()
    }

    // </editor-fold>
}
