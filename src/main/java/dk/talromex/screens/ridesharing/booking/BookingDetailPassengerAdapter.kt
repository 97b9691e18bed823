/*
 * Shows a booking's passengers in a RecyclerView, mixing passenger rows and free-seat rows.
 * getItemViewType picks a view type from each row's subclass, onCreateViewHolder inflates the
 * matching binding for it, and onBindViewHolder casts the holder back and fills the cell.
 * currencyCode is state shared with binding, used to format prices, so changing it rebinds every
 * row; replacing items dispatches a computed diff instead. Ride bookings get a more icon and an
 * extra details line, and a tap reports the cell's anchor view and the passenger to onClick.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.databinding.ItemSubtitleUserCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRowPassenger
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor

/**
 * bookingDetailType decides whether passenger rows show the price and seat details line; onClick
 * gets the popup menu anchor view so the caller can place a menu there.
 */
class BookingDetailPassengerAdapter(
    private val bookingDetailType: BookingDetailType,
    private val onClick: (View, BookingDetailPassenger) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter rebinds all rows only when the code really changes, so assigning the same code
     * again costs nothing.
     */
    var currencyCode: String = ""
        set(newValue) {
            if (field != newValue) {
                field = newValue
                notifyDataSetChanged()
            }
        }

    var items: List<BookingDetailRowPassenger> = emptyList()
        set(newValue) {
            val oldValue = field
            // The field is assigned before the diff is dispatched so that getItemCount already
            // reports the new size when the update notifications arrive.
            field = newValue

            // Both callbacks use full equality, so an edited passenger is treated as a removed row
            // plus an inserted row rather than a changed one; the diff is computed synchronously
            // on the calling thread.
            DiffUtil.calculateDiff(
                GenericDiffCallbackBuilder<BookingDetailRowPassenger>(
                    areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
                    areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
                ).getDiffCallbackForItems(oldValue, newValue)
            ).dispatchUpdatesTo(this)
        }

    /**
     * Maps view types to fixed ids: 0 for passenger rows, -1 for free-seat rows, -2 otherwise.
     */
    override fun getItemId(position: Int): Long {
        return when (this.getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> 0
            ViewType.FREE_SEAT_ITEM -> -1
            else -> -2
        }
    }

    override fun getItemCount(): Int = this.items.size

    /**
     * onCreateViewHolder and onBindViewHolder switch on the same two constants returned here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this.items[position]) {
            is BookingDetailRowPassenger.Passenger -> ViewType.PASSENGER_ITEM
            is BookingDetailRowPassenger.FreeSeat -> ViewType.FREE_SEAT_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> {
                // These casts rely on getItemViewType and onCreateViewHolder agreeing on the type
                // for this position.
                val item = this.items[position] as BookingDetailRowPassenger.Passenger
                val passenger = item.passenger
                val cell = (holder as PassengerItemViewHolder).itemViewBinding.root

                cell.setImage(passenger.avatar)
                cell.setSuperUser(passenger.superUser)

                // The signed-in user sees a localized "you" label instead of their own name.
                val title = if (passenger.isCurrentUser) {
                    L10n.BookingDetail.Passengers.you
                } else {
                    passenger.fullName
                }
                cell.setTitle(title)

                val route = RideHelper.route(passenger.from, passenger.to)
                val subtitle = StringBuilder()
                subtitle.append(route)

                // Only Ride bookings get the more icon and the details line; other types show just
                // the route.
                if (this.bookingDetailType is BookingDetailType.Ride) {
                    cell.setIcon(
                        Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                            cell.context,
                            ResourceIds.color.gm_gray70
                        )
                    )

                    // For example, a price of 120, 2 seats and a payment option give
                    // "route\n<formatted 120> · <2 seats taken> · <option>", joined in this order.
                    val details = mutableListOf<String>()

                    passenger.priceAmount?.let {
                        val formattedAmount = CurrencyUtils.format(it, this.currencyCode)
                        details.add(formattedAmount)
                    }

                    // A single seat is the default, so the seat count is added only from 2 upward.
                    if (passenger.seats > 1) {
                        details.add(L10n.BookingDetail.Passengers.takenSeats(passenger.seats.toString()))
                    }

                    val paymentOption = passenger.paymentOption
                    if (paymentOption != null) {
                        details.add(paymentOption)
                    }

                    // The newline is added only when at least one detail exists, so a row with no
                    // details keeps a one-line subtitle.
                    if (details.isNotEmpty()) {
                        subtitle.append("\n")
                        subtitle.append(details.joinToString(separator = " · "))
                    }
                }
                cell.setSubtitle(subtitle)
                // The anchor view, not the whole cell, is passed so a popup menu can be placed at
                // that view.
                cell.setOnClickListener { this.onClick(cell.popupMenuAnchorView, passenger) }
            }
            ViewType.FREE_SEAT_ITEM -> {
                (holder as FreeSeatItemViewHolder).itemViewBinding.root.apply {
                    // Free seats use a generic rounded avatar and gray title to set them apart
                    // from booked passengers.
                    setImage(Assets.Avatar.Rounded.w48.getDrawable(this.context))
                    setTitle(L10n.BookingDetail.Passengers.availableSeat)
                    setTitleColor(TitleColor.GRAY_100)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.PASSENGER_ITEM -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                ItemSubtitleUserCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::PassengerItemViewHolder)
            }
            ViewType.FREE_SEAT_ITEM -> {
                ItemBaseCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::FreeSeatItemViewHolder)
            }
            else -> {
                TODO("Invalid viewType")
            }
        }
    }

    inner class PassengerItemViewHolder(
        val itemViewBinding: ItemSubtitleUserCellBinding,
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    inner class FreeSeatItemViewHolder(
        val itemViewBinding: ItemBaseCellBinding,
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    private object ViewType {
        const val PASSENGER_ITEM = 0
        const val FREE_SEAT_ITEM = 1
    }
}
