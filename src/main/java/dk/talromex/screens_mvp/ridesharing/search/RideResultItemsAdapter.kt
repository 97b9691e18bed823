/*
 * Shows a list of RideResultItem rows in a RecyclerView. Assigning items diffs the old list
 * against the new one with RideResultItemsDiffCallback and sends only the changes to the view.
 * getItemViewType maps each item to a ViewType ordinal. onCreateViewHolder turns that ordinal back
 * into a ViewType and inflates the matching layout. onBindViewHolder fills the view and routes
 * clicks to the two constructor callbacks. These three methods must stay in step, so a new
 * RideResultItem subtype needs a ViewType, a layout and a bind branch.
 */
package dk.talromex.screens_mvp.ridesharing.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.legacy.utils.StringUtils.capitalize
import dk.talromex.legacy.views.ride.items.RideCard
import dk.talromex.screens_mvp.ridesharing.search.RideResultItemViewHolder.CreateRideAlertItemViewHolder
import dk.talromex.screens_mvp.ridesharing.search.RideResultItemViewHolder.DateItemViewHolder
import dk.talromex.screens_mvp.ridesharing.search.RideResultItemViewHolder.LoadingMoreItemViewHolder
import dk.talromex.screens_mvp.ridesharing.search.RideResultItemViewHolder.RideSearchResultHitItemViewHolder
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString
import dk.talromex.view.widget.listitems.SearchDateHeaderView
import java.time.format.TextStyle
import java.util.Locale

class RideResultItemsAdapter(
    private val onCreateRideAlertClickedListener: () -> Unit,
    private val onRideSearchResultHitClickedListener: (rideId: Long, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?) -> Unit
) : RecyclerView.Adapter<RideResultItemViewHolder>() {
    /**
     * RecyclerView receives these values as ordinals, and both conversions use the same enum, so
     * reordering the entries is harmless.
     */
    enum class ViewType {
        CREATE_RIDE_ALERT,
        DATE,
        LOADING_MORE,
        RIDE_SEARCH_RESULT_HIT
    }

    var items: List<RideResultItem> = emptyList()
        set(value) {
            val oldValue = field
            // The field is swapped before dispatching, so any bind triggered by the notifications
            // reads the new list.
            field = value
            val rideResultItemsDiffCallback = RideResultItemsDiffCallback(
                oldRideResultItems = oldValue,
                newRideResultItems = value
            )
            val diffResult = DiffUtil.calculateDiff(rideResultItemsDiffCallback)
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: RideResultItemViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is RideResultItem.CreateRideAlertItem -> {
                holder.itemView.setOnClickListener {
                    onCreateRideAlertClickedListener()
                }
            }
            is RideResultItem.DateItem -> {
                // This cast holds because getItemViewType maps DateItem to DATE, and for DATE
                // onCreateViewHolder builds the holder around a SearchDateHeaderView.
                val searchDateHeaderView = holder.itemView as SearchDateHeaderView
                val dateString = item
                    .date
                    .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(
                        dayOfWeekTextStyle = TextStyle.SHORT
                    )
                searchDateHeaderView.setTime(dateString.capitalize(Locale.getDefault()))
            }
            is RideResultItem.LoadingMoreItem -> Unit
            is RideResultItem.RideSearchResultHitItem -> {
                val rideCard = holder.itemView as RideCard
                val rideSearchResultHit = item.rideSearchResultHit
                rideCard.bind(rideSearchResultHit = item.rideSearchResultHit)
                // The listener is set on every bind because a recycled card may have shown another
                // ride before. The closure captures this hit's id and its matched stops.
                rideCard.setOnClickListener {
                    onRideSearchResultHitClickedListener(
                        rideSearchResultHit.id,
                        rideSearchResultHit.matchedPickup,
                        rideSearchResultHit.matchedDropoff
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideResultItemViewHolder {
        // This reverses getItemViewType's ordinal. An index outside the enum would throw
        // ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.CREATE_RIDE_ALERT -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the view itself. Passing
                // parent still applies its layout params.
                val view = layoutInflater.inflate(R.layout.rowview_createrideagent, parent, false)
                CreateRideAlertItemViewHolder(view)
            }
            ViewType.DATE -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.view_search_date_header, parent, false)
                val searchDateHeaderView = view as SearchDateHeaderView
                DateItemViewHolder(searchDateHeaderView)
            }
            ViewType.LOADING_MORE -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_bottom_loader, parent, false)
                LoadingMoreItemViewHolder(view)
            }
            ViewType.RIDE_SEARCH_RESULT_HIT -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.view_ride_card, parent, false)
                val rideCard =  view as RideCard
                RideSearchResultHitItemViewHolder(rideCard)
            }

        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Example: a DateItem maps to DATE, whose ordinal is 1, and onCreateViewHolder looks up index
     * 1 to get DATE back.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RideResultItem.CreateRideAlertItem -> ViewType.CREATE_RIDE_ALERT
        is RideResultItem.DateItem -> ViewType.DATE
        is RideResultItem.LoadingMoreItem -> ViewType.LOADING_MORE
        is RideResultItem.RideSearchResultHitItem -> ViewType.RIDE_SEARCH_RESULT_HIT
    }.ordinal
}
