/*
 * A ride card row that shows vacant and booked seats as two tinted seat groups, plus the price.
 * bind is the only public entry point: it derives booked seats as total minus vacant, caps both
 * groups to four icons together, then formats the price.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.databinding.FormFieldSeatsCardRideBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

class RideCardSeatsField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: FormFieldSeatsCardRideBinding =
        FormFieldSeatsCardRideBinding.inflate(LayoutInflater.from(context), this)

    private fun bindPrice(price: Float, currency: String) {
        // A price of zero or below shows the localized free label instead of a currency amount.
        val priceFormatted = when (price > 0f) {
            true -> CurrencyUtils.format(price, currency)
            false -> L10n.Ride.Detail.priceFree
        }

        viewBinding.priceTextView.text = priceFormatted
    }

    private fun bindSeats(availableSeats: Int, totalSeats: Int) {
        val bookedSeats = totalSeats - availableSeats
        // At most four seat icons in total; keep room for one booked seat if any are booked
        val bookedSeatsRemaining = 4 - bookedSeats.coerceAtMost(1)

        // Example: 5 vacant of 7 total gives 2 booked, a vacant cap of min(5, 3) = 3 and a booked
        // cap of min(2, 4 - 3) = 1, four in all. With none booked, all four slots can go to vacant
        // seats.
        val vacantLimit = availableSeats.coerceAtMost(bookedSeatsRemaining)
        val bookedLimit = bookedSeats.coerceAtMost(4 - vacantLimit)

        // Each group receives its full count together with its cap.
        viewBinding.availableSeatsView.setup(availableSeats, vacantLimit, SeatsView.Tint.GREEN)
        viewBinding.bookedSeatsView.setup(bookedSeats, bookedLimit, SeatsView.Tint.RED)
    }

    fun bind(vacantSeats: Int, maxSeats: Int, price: Float, currency: String) {
        bindSeats(vacantSeats, maxSeats)
        bindPrice(price, currency)
    }
}
