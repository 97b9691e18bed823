/*
 * Binds ride-request rows into a user cell and an accept/reject button group, passing taps to the
 * three constructor callbacks. The cell shows the avatar, the name and a subtitle with the route,
 * the price and the seat count. The price depends on `currencyCode`, which all rows share.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBookingDetailRideRequestBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class BookingDetailRequestAdapter(
    private val onClick: (view: View, request: BookingDetailRequest) -> Unit,
    private val onAcceptClick: (request: BookingDetailRequest) -> Unit,
    private val onRejectClick: (request: BookingDetailRequest) -> Unit
) : GenericAdapter<BookingDetailRow.Request, ItemBookingDetailRideRequestBinding>() {
    /**
     * Every row's price uses this value, and it starts empty. The setter rebinds all rows only
     * when the value actually changes, because a currency change alters no row item for diffing to
     * notice.
     */
    var currencyCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBookingDetailRideRequestBinding =
        ItemBookingDetailRideRequestBinding.inflate(layoutInflater, parent, false)

    /**
     * Both checks compare whole rows by equality, so a row whose fields changed is not matched to
     * its old row.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<BookingDetailRow.Request>(
            { oldItem, _, newItem, _ -> oldItem == newItem },
            { oldItem, _, newItem, _ -> oldItem == newItem }
        )

    override fun bind(item: BookingDetailRow.Request, itemViewBinding: ItemBookingDetailRideRequestBinding, position: Int) {
        val request = item.request

        itemViewBinding.userCell.apply {
            setImage(request.avatar)
            setSuperUser(request.superUser)
            setTitle(request.fullName)
            // The subtitle is the route, a newline and the formatted price, followed by the
            // taken-seats text only when more than one seat is booked. For example, two seats give
            // "A – B\n<price> – <taken seats>".
            setSubtitle(
                (run {
                    val route = "${request.from} – ${request.to}"
                    // For a partial route, the "from – to" text is wrapped in a localized phrase
                    // instead of being shown bare.
                    if (request.isPartialRoute) {
                        L10n.BookingDetail.Route.partialRoute(route)
                    } else {
                        route
                    }
                } + "\n${
                    CurrencyUtils.format(
                        amount = request.priceAmount,
                        currency = currencyCode
                    )
                }").let {
                    if (request.seats > 1) {
                        "$it – ${L10n.BookingDetail.Passengers.takenSeats(request.seats.toString())}"
                    } else {
                        it
                    }
                }
            )
            setIcon(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(context, ResourceIds.color.gm_gray70))
            // The callback gets the cell's popup anchor view rather than the clicked view, so a
            // menu opened from it is positioned at that anchor.
            setOnClickListener { onClick(itemViewBinding.userCell.popupMenuAnchorView, request) }
        }

        itemViewBinding.buttonGroup.apply {
            // The left button rejects the request and the right button accepts it.
            setOnLeftButtonClickListener { onRejectClick(request) }
            setOnRightButtonClickListener { onAcceptClick(request) }
        }
    }
}
