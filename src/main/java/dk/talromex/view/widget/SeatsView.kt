/*
 * Shows a row of up to four seat icons, plus a "+N" label for seats that do not fit, all tinted
 * green or red. Callers drive everything through setup, which sets the view's visibility, the
 * marker count, the icon tint and the overflow text in one pass.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewSeatsBinding
import kotlin.math.min

class SeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val MAXIMUM_NUMBER_OF_ITEMS: Int = 4
    }

    enum class Tint {
        GREEN,
        RED,
    }

    private val viewBinding: ViewSeatsBinding = ViewSeatsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The getter builds a new list on each access, always in seat1 to seat4 order, so a marker's
     * index is its seat position.
     */
    private val capacityMarkers: List<ImageView>
        get() = listOf(
            viewBinding.seat1Image,
            viewBinding.seat2Image,
            viewBinding.seat3Image,
            viewBinding.seat4Image
        )

    fun setup(seats: Int, allowedCapacity: Int, tint: Tint) {
        // GONE removes the view from layout entirely when there are no seats.
        visibility = if (seats == 0) View.GONE else View.VISIBLE

        // One marker less is shown when there are more seats than the allowed capacity
        val hiddenSeats = if (allowedCapacity < seats) 1 else 0
        // When seats exceed the allowed capacity, one marker slot is given up so the "+N" label
        // has room.
        val allowedVisibleCapacity = allowedCapacity - hiddenSeats

        // Example: seats 6, allowedCapacity 4 gives allowedVisibleCapacity 3, maxSeatsFit 3 and
        // additionalSeats 3, so three icons and "+3" show. Seats 4 with capacity 4 shows four
        // icons and no label. A negative maxSeatsFit hides every marker.
        val maxSeatsFit = min(capacityMarkers.size, allowedVisibleCapacity)
        val additionalSeats = seats - maxSeatsFit

        capacityMarkers.forEachIndexed { index, imageView ->
            val colorRes = when (tint) {
                Tint.GREEN -> ResourceIds.color.gm_green60
                Tint.RED -> ResourceIds.color.gm_red60
            }
            // Every marker is re-tinted on each call, so switching tint updates icons that stay
            // visible too.
            val drawable = Assets.Ride.Detail.seat.getDrawableWithTintColorRes(imageView.context, colorRes)
            imageView.setImageDrawable(drawable)
            imageView.visibility = if (index >= maxSeatsFit) GONE else VISIBLE
        }

        viewBinding.overflowTextView.visibility = if (additionalSeats >= 1) VISIBLE else GONE
        viewBinding.overflowTextView.setTextColor(
            ContextCompat.getColor(
                context,
                when (tint) {
                    Tint.GREEN -> ResourceIds.color.gm_green60
                    Tint.RED -> ResourceIds.color.gm_red60
                }
            )
        )
        viewBinding.overflowTextView.text = when {
            // A thin space follows the count.
            additionalSeats >= 1 -> "+$additionalSeats\u2009"
            else -> null
        }
    }
}
