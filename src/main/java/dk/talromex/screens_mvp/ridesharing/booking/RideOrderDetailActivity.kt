/*
 * Shows a modal price-detail screen for a ride order, with no action button. Whenever the base
 * screen hands over contents, three cells are filled in turn: the ride price from the order
 * conditions, an optional coupon discount, and the total from the ride pricing. All amounts use
 * the pricing's currency code. A cached Jackson type reference keeps the generic ScreenState type
 * that erasure would otherwise lose.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityRideOrderDetailInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class RideOrderDetailActivity : Hilt_RideOrderDetailActivity<RideOrderDetailScreenArgs, RideOrderDetailScreenContents, ActivityRideOrderDetailInnerContentsBinding, RideOrderDetailPresenter, RideOrderDetailScreenView>(), RideOrderDetailScreenView {

    /**
     * Created once per activity, so every call returns the same anonymous subclass.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideOrderDetailScreenContents>> = object : TypeReference<ScreenState<RideOrderDetailScreenContents>>() {}

    override val argsClass = RideOrderDetailScreenArgs::class.java

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; the safe call skips the title when no support action bar
        // exists.
        supportActionBar?.title = L10n.Ride.Booking.PriceDetails.title
    }

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer immediately.
     */
    override fun inflateInnerContentsBinding(): ActivityRideOrderDetailInnerContentsBinding = ActivityRideOrderDetailInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Calls super first, then fills the cells; the three helpers touch separate cells, so their
     * order does not matter.
     */
    override fun showContents(contents: RideOrderDetailScreenContents) {
        super.showContents(contents)

        showRide(contents)
        showCoupon(contents)
        showTotal(contents)
    }

    private fun showCoupon(contents: RideOrderDetailScreenContents) {
        if (contents.ridePricing.isCouponApplied) {
            // requireNotNull throws IllegalArgumentException if a coupon is flagged as applied but
            // the conditions carry no code.
            innerContentsBinding.couponCell.setSubtitle(L10n.Ride.Booking.PriceDetails.Coupon.description(requireNotNull(contents.conditions.couponCode)))
            // Negated so the discount reads as a reduction, e.g. a discountAmount of 20 is
            // formatted as -20.
            innerContentsBinding.couponCell.setValue(CurrencyUtils.format(contents.ridePricing.discountAmount * -1F, contents.ridePricing.currencyCode))
            innerContentsBinding.couponCell.visibility = View.VISIBLE
        } else {
            // GONE removes the cell from the layout instead of leaving blank space.
            innerContentsBinding.couponCell.visibility = View.GONE
        }
    }

    private fun showRide(contents: RideOrderDetailScreenContents) {
        innerContentsBinding.ridePriceCell.setValue(CurrencyUtils.format(contents.conditions.totalPrice, contents.ridePricing.currencyCode))
        // For example, seatsCount 3 sets a subtitle built from "3"; a count of 1 or less leaves
        // the subtitle as it was.
        if (contents.conditions.seatsCount > 1) {
            innerContentsBinding.ridePriceCell.setSubtitle(L10n.Ride.Booking.PriceDetails.Ride.description(contents.conditions.seatsCount.toString()))
        }
    }

    private fun showTotal(contents: RideOrderDetailScreenContents) {
        // The total comes from ridePricing.priceAmount, separate from the conditions.totalPrice
        // shown in the ride cell.
        innerContentsBinding.totalAmountCell.setValue(CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode))
    }

}
