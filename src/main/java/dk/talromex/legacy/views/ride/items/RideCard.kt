/*
 * Fills a ride search result card from one RideSearchResultHit. `bind` reads the hit's fields and
 * passes them to local helpers, which set the departure time and route, the partial-route notice,
 * the seats and price field, and the driver and amenity icons. The binding attaches to children
 * that already exist, so it is only available after `onFinishInflate`. Each call to `bind` sets
 * the visibility of every section it touches, so a reused card does not keep state from an earlier
 * hit.
 */
package dk.talromex.legacy.views.ride.items

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.databinding.ViewRideCardBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.buildUserRatingCountPresentationString
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString
import okhttp3.HttpUrl
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/**
 * Ride card to show a ride
 */
class RideCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in `onFinishInflate`. Calling `bind` before the card has finished inflating
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewRideCardBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // `bind(this)` looks up views that this card's own XML inflation has already added; it
        // does not inflate a new layout.
        viewBinding = ViewRideCardBinding.bind(this)
    }

    fun bind(rideSearchResultHit: RideSearchResultHit) {
        // Shows the divider and highlighted text only for flexible rides, and hides both otherwise
        // so a reused card drops an old notice. The detail text emphasises the query and the time
        // only when both are known. If either is null, it shows the contactToArrange text instead.
        fun bindPartialRoute(isFlexible: Boolean, approximateDepartureTime: LocalTime?, query: String?) {
            if (isFlexible) {
                viewBinding.partialRouteDividerBinding.root.isVisible = true
                viewBinding.partialRouteHighlightedTextField.isVisible = true

                val partialRouteTextPart = StringUtils.getPartialRouteTitleSpannable(context = context)

                val departureTimeText = if (query != null && approximateDepartureTime != null) {
                    // The spread operator turns the two-element list into the vararg that
                    // `textToBold` expects.
                    StringUtils.makePartsBoldAndBlack(
                        context = context,
                        text = L10n.Ride.Details.partialRoute,
                        textToBold = *listOf(query, approximateDepartureTime.toPresentationString()).toTypedArray()
                    )
                } else {
                    SpannableStringBuilder(L10n.Ride.Details.contactToArrange)
                }
                // The result is the partial-route title followed by the detail text chosen above.
                viewBinding.partialRouteHighlightedTextField.setText(partialRouteTextPart.append(departureTimeText))
            } else {
                viewBinding.partialRouteDividerBinding.root.isVisible = false
                viewBinding.partialRouteHighlightedTextField.isVisible = false
            }
        }

        // Always made visible; a hit has no case in which the seats field is hidden.
        fun bindRideCardSeatsField(freeSeats: Int, seats: Int, amount: Float, currencyCode: String) {
            viewBinding.rideCardSeatsField.isVisible = true
            viewBinding.rideCardSeatsFieldDividerBinding.root.isVisible = true
            viewBinding.rideCardSeatsField.bind(vacantSeats = freeSeats, maxSeats = seats, price = amount, currency = currencyCode)
        }

        fun bindRoute(
            departureDateTime: BackendDateTime,
            isApproximateDeparture: Boolean,
            query: String?,
            from: String,
            fromDetail: String,
            to: String,
            toDetail: String,
            isFlexible: Boolean
        ) {
            // The clock time and the day label come from the same conversion to the device's zone.
            // The day label is the today/tomorrow/short-weekday form. The approximate and exact
            // departures use different templates, and both are capitalised with the default
            // locale.
            fun bindRouteTime(departureDateTime: BackendDateTime, isApproximateDeparture: Boolean) {
                // Uses the device's default zone, so the time shown follows the phone's zone, not
                // the ride's location.
                val time = departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendTime()
                val relativeDateAndTime = departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
                    .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dayOfWeekTextStyle = TextStyle.SHORT)

                val startDateTimeText = if (isApproximateDeparture) {
                    StringUtils.capitalize(
                        string = L10n.Ride.Details.Departure.around(
                            relativeDateAndTime = relativeDateAndTime,
                            time = time.toPresentationString()
                        ),
                        locale = Locale.getDefault()
                    )
                } else {
                    StringUtils.capitalize(
                        string = L10n.Ride.Details.Departure.exact(
                            relativeDateAndTime = relativeDateAndTime,
                            time = time.toPresentationString()
                        ),
                        locale = Locale.getDefault()
                    )
                }
                viewBinding.timeTextView.text = startDateTimeText
            }

            fun bindRouteDestination(to: String, toDetail: String) {
                viewBinding.destinationCityTextView.text = to
                viewBinding.destinationAddressTextView.text = toDetail
            }

            fun bindRouteOrigin(from: String, fromDetail: String) {
                viewBinding.originCityTextView.text = from
                viewBinding.originAddressTextView.text = fromDetail
            }

            bindRouteTime(departureDateTime = departureDateTime, isApproximateDeparture = isApproximateDeparture)
            bindRouteOrigin(from = from, fromDetail = fromDetail)
            bindRouteDestination(to = to, toDetail = toDetail)

            // Passes a time only for approximate departures, i.e. when a matched pickup time is
            // used. Exact departures therefore never put a time in the partial-route text.
            bindPartialRoute(
                isFlexible = isFlexible,
                approximateDepartureTime = if (isApproximateDeparture) departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendTime() else null,
                query = query
            )
        }

        // The driver cell is always shown. Each amenity icon follows its own flag.
        fun showDriverAndRouteIconsSection(
            avatar: HttpUrl?,
            superUser: Boolean,
            fullName: String,
            rating: Int,
            ratingCount: Int,
            acceptsCash: Boolean,
            comfort: Boolean,
            quickBooking: Boolean,
            motorway: Boolean,
            ferry: Boolean
        ) {
            viewBinding.driverRideCardUserCellDividerBinding.root.isVisible = true
            viewBinding.driverRideCardUserCell.isVisible = true
            viewBinding.driverRideCardUserCell.setImage(url = avatar)
            viewBinding.driverRideCardUserCell.setTitle(text = fullName)
            viewBinding.driverRideCardUserCell.setSuperUser(superUser = superUser)
            viewBinding.driverRideCardUserCell.setRating(rating = rating, ratingCountText = buildUserRatingCountPresentationString(ratingCount = ratingCount))
            viewBinding.cashIconImageView.isVisible = acceptsCash
            viewBinding.motorwayIconImageView.isVisible = motorway
            viewBinding.ferryIconImageView.isVisible = ferry
            viewBinding.comfortIconImageView.isVisible = comfort
            viewBinding.instantBookingIconImageView.isVisible = quickBooking

            // The icon row is hidden when all five flags are false; `isVisible = false` sets it to
            // GONE. For example, a ride with only a ferry flag set shows the row with just the
            // ferry icon.
            val showRouteIconsSection = acceptsCash || motorway || ferry || comfort || quickBooking
            viewBinding.routeIconsLayout.isVisible = showRouteIconsSection
        }

        val price = rideSearchResultHit.priceAmount
        val currencyCode = rideSearchResultHit.currencyCode
        val freeSeats = rideSearchResultHit.freeSeats
        val seats = rideSearchResultHit.seats
        // The matched pickup's departure time takes priority. It falls back to the ride's
        // departure time when there is no matched pickup or it has no time.
        val dateTime = rideSearchResultHit.matchedPickup?.departureDateTime ?: rideSearchResultHit.departureDateTime
        // The time is approximate exactly when the matched pickup's time was used. A matched
        // pickup without a time gives the ride's own departure, shown as exact.
        val isApproxDepartureTime = rideSearchResultHit.matchedPickup?.departureDateTime != null
        val from = rideSearchResultHit.route.from
        val fromDetail = rideSearchResultHit.route.pickup
        val to = rideSearchResultHit.route.to
        val toDetail = rideSearchResultHit.route.dropoff
        val acceptsCash = rideSearchResultHit.acceptsCash
        val comfort = rideSearchResultHit.preferences.comfort
        // Flexible if either the matched pickup or the matched dropoff is flexible. A missing
        // match counts as not flexible.
        val isFlexible = rideSearchResultHit.matchedPickup?.isFlexible == true ||
            rideSearchResultHit.matchedDropoff?.isFlexible == true
        val quickBooking = rideSearchResultHit.preferences.quickBooking
        val motorway = rideSearchResultHit.preferences.motorway
        val ferry = rideSearchResultHit.preferences.ferry

        val avatar = rideSearchResultHit.driver.avatar
        val superUser = rideSearchResultHit.driver.isSuperUser
        val fullName = rideSearchResultHit.driver.name
        val rating = rideSearchResultHit.driver.rating
        val ratingCount = rideSearchResultHit.driver.ratingCount

        // The partial-route section is bound inside `bindRoute`, after the time, origin and
        // destination.
        bindRoute(
            departureDateTime = dateTime,
            isApproximateDeparture = isApproxDepartureTime,
            query = rideSearchResultHit.matchedPickup?.query,
            from = from,
            fromDetail = fromDetail,
            to = to,
            toDetail = toDetail,
            isFlexible = isFlexible
        )

        // The price is passed as a Float amount together with the hit's currency code.
        bindRideCardSeatsField(
            freeSeats = freeSeats,
            seats = seats,
            amount = price,
            currencyCode = currencyCode
        )

        // Sets the driver's avatar, name, super user mark and rating, then the amenity icons and
        // their row.
        showDriverAndRouteIconsSection(
            avatar = avatar,
            superUser = superUser,
            fullName = fullName,
            rating = rating,
            ratingCount = ratingCount,
            acceptsCash = acceptsCash,
            comfort = comfort,
            quickBooking = quickBooking,
            motorway = motorway,
            ferry = ferry
        )
    }
}
