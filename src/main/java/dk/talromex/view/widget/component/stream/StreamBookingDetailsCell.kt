/*
 * A ConstraintLayout that draws one booking details element of a stream as a card with an optional
 * avatar, a title, a status animation and two nested lists, one of text lines and one of detail
 * lines. Each constructor inflates the same binding, makes the avatar circular and attaches two
 * adapters that stay with the cell. bind() must be called for each element. It wires the avatar
 * and click handling, then runs the side, animation, title, text line and detail line steps. Each
 * step overwrites or hides what an earlier element left, so the cell can be reused.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.ComponentStreamBookingDetailsCellBinding
import dk.talromex.databinding.ItemStreamElementBookingDetailsDetailLineBinding
import dk.talromex.databinding.ItemStreamElementBookingDetailsTextLineBinding
import dk.talromex.view.animation.AnimatedView
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

class StreamBookingDetailsCell : ConstraintLayout {
    /**
     * Both adapters are created once per cell and kept across bind calls, and each bind only
     * replaces their items.
     */
    private val detailLinesAdapter = DetailLinesAdapter()

    private val textLinesAdapter = TextLinesAdapter()
    /**
     * Assigned in every constructor body. Property initializers run before those bodies, so both
     * adapters already exist when setAdapter is called.
     */
    private val viewBinding: ComponentStreamBookingDetailsCellBinding

    /**
     * Read once from resources when the cell is created, and used as the top margin of every text
     * line after the first.
     */
    private val textLineDefaultMarginVertical =
        resources.getDimensionPixelSize(ResourceIds.dimen.stream_element_booking_details_text_line_default_margin_vertical)

    /**
     * All three constructors do the same setup and differ only in the super call.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ComponentStreamBookingDetailsCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        viewBinding.textLinesListView.setAdapter(textLinesAdapter)
        viewBinding.detailLinesListView.setAdapter(detailLinesAdapter)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ComponentStreamBookingDetailsCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        viewBinding.textLinesListView.setAdapter(textLinesAdapter)
        viewBinding.detailLinesListView.setAdapter(detailLinesAdapter)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ComponentStreamBookingDetailsCellBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        viewBinding.textLinesListView.setAdapter(textLinesAdapter)
        viewBinding.detailLinesListView.setAdapter(detailLinesAdapter)
    }

    /**
     * Only BOOKED and REQUESTED start a new animation, and any other value hides the view so a
     * recycled cell shows no animation from its previous binding.
     */
    private fun bindAnimation(bookingDetails: StreamElement.BookingDetails) {
        // INVISIBLE rather than GONE keeps the animated view's space in the layout while it shows
        // nothing.
        when (bookingDetails.animation) {
            StreamElement.BookingDetails.Animation.BOOKED -> {
                viewBinding.animatedView.visibility = View.VISIBLE
                viewBinding.animatedView.play(AnimationAssets.streamBookingDetailsBooked, AnimationAsset.LoopMode.PLAY_ONCE)
            }
            StreamElement.BookingDetails.Animation.REQUESTED -> {
                viewBinding.animatedView.visibility = View.VISIBLE
                viewBinding.animatedView.play(AnimationAssets.streamBookingDetailsRequested, AnimationAsset.LoopMode.LOOP)
            }
            else -> viewBinding.animatedView.visibility = View.INVISIBLE
        }
    }

    /**
     * Positions the card horizontally for the element's side through StreamCellsPresentation, then
     * sets its background to gm_gray0 for PEER or gm_gray20 for USER.
     */
    private fun bindCardSide(bookingDetails: StreamElement.BookingDetails) {
        StreamCellsPresentation.updateMainContentHorizontalConstraints(
            constraintLayout = this,
            mainContentViewId = ResourceIds.id.materialCardView,
            resources = resources,
            side = bookingDetails.side,
        )
        // The side when has no else branch, so a new Side value needs a card color here before
        // this compiles.
        viewBinding.materialCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                when (bookingDetails.side) {
                    StreamElement.Side.PEER -> ResourceIds.color.gm_gray0
                    StreamElement.Side.USER -> ResourceIds.color.gm_gray20
                },
            ),
        )
    }

    /**
     * An empty list hides the view with GONE, so it takes no space. The adapter keeps its old
     * items in that case, and the next non-empty bind replaces them.
     */
    private fun bindDetailLines(bookingDetails: StreamElement.BookingDetails) {
        if (bookingDetails.detailLines.isNotEmpty()) {
            detailLinesAdapter.items = bookingDetails.detailLines
            viewBinding.detailLinesListView.visibility = View.VISIBLE
        } else {
            viewBinding.detailLinesListView.visibility = View.GONE
        }
    }

    /**
     * Follows the same pattern as the detail lines: with no text lines the list is hidden, not
     * cleared.
     */
    private fun bindTextLines(bookingDetails: StreamElement.BookingDetails) {
        if (bookingDetails.textLines.isNotEmpty()) {
            textLinesAdapter.items = bookingDetails.textLines
            viewBinding.textLinesListView.visibility = View.VISIBLE
        } else {
            viewBinding.textLinesListView.visibility = View.GONE
        }
    }

    private fun bindTitle(bookingDetails: StreamElement.BookingDetails) {
        viewBinding.titleTextView.text = bookingDetails.title
    }

    /**
     * Called once per element shown. The avatar and click wiring come first, then one helper for
     * each part of the card.
     */
    fun bind(
        bookingDetails: StreamElement.BookingDetails,
        onAvatarClickedListener: (() -> Unit)?,
        onCellClickedListener: (() -> Unit)?,
    ) {
        StreamCellsPresentation.bindOptionalAvatar(
            avatarImageView = viewBinding.avatarImageView,
            avatarUrl = bookingDetails.avatarUrl,
            side = bookingDetails.side,
            onAvatarClickedListener = onAvatarClickedListener,
        )
        // A null onCellClickedListener passes null, which removes a listener left from an earlier
        // bind. Otherwise the no-argument callback is wrapped to accept the clicked View.
        viewBinding.materialCardView.setOnClickListener(
            onCellClickedListener
                ?.let { onCellClickedListener ->
                    { _: View -> onCellClickedListener() }
                },
        )
        bindCardSide(bookingDetails)
        bindAnimation(bookingDetails)
        bindTitle(bookingDetails)
        bindTextLines(bookingDetails)
        bindDetailLines(bookingDetails)
    }

    /**
     * Detail lines are compared by string value alone, so two equal strings count as the same item
     * wherever they sit in the list.
     */
    inner class DetailLinesAdapter : GenericAdapter<String, ItemStreamElementBookingDetailsDetailLineBinding>() {
        override val diffCallbackBuilder =
            GenericDiffCallbackBuilder<String>(
                areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
                areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
            )

        override fun bind(
            item: String,
            itemViewBinding: ItemStreamElementBookingDetailsDetailLineBinding,
            position: Int,
        ) {
            itemViewBinding.root.text = item
        }

        override fun inflateItemViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): ItemStreamElementBookingDetailsDetailLineBinding =
            ItemStreamElementBookingDetailsDetailLineBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
    }

    inner class TextLinesAdapter : GenericAdapter<String, ItemStreamElementBookingDetailsTextLineBinding>() {
        // Text lines count as the same item only at the same position, since the top margin depends on it
        override val diffCallbackBuilder =
            GenericDiffCallbackBuilder<String>(
                areItemsTheSame = { oldItem, oldPosition, newItem, newPosition -> oldPosition == newPosition && oldItem == newItem },
                areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
            )

        /**
         * The margin is set on every bind, not only at inflation, because a reused row can move
         * between position 0 and a later one. For example, with lines A, B and C, A gets a top
         * margin of 0 while B and C get textLineDefaultMarginVertical.
         */
        override fun bind(
            item: String,
            itemViewBinding: ItemStreamElementBookingDetailsTextLineBinding,
            position: Int,
        ) {
            (itemViewBinding.root.layoutParams as MarginLayoutParams).topMargin = if (position == 0) {
                0
            } else {
                textLineDefaultMarginVertical
            }
            itemViewBinding.root.text = item
        }

        /**
         * Inflating against parent without attaching gives the row its layout params, which the
         * MarginLayoutParams cast in bind depends on.
         */
        override fun inflateItemViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): ItemStreamElementBookingDetailsTextLineBinding =
            ItemStreamElementBookingDetailsTextLineBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
    }
}
