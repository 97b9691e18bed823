/*
 * Turns one rental ad listing into a card: it picks a price and its suffix, converts each picture
 * to a Url, and passes listing fields plus the click, favorite and action callbacks to
 * RentalAdCardCell.
 */
package dk.talromex.screens.rental_ad.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.api.LocalActionManager
import io.ktor.http.Url
import dk.talromex.utils.L10n

@Composable
fun RentalAdListingView(
    distanceText: String?,
    rentalAdListing: RentalAdListing,
    onClick: () -> Unit,
    onFavoriteStateClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val price = rentalAdListing.shortPeriodPrice ?: rentalAdListing.averageDailyRate
    // The per-day suffix is shown only with the average daily rate: a null shortPeriodPrice gives
    // averageDailyRate with perDay, and a set shortPeriodPrice gives that price with no suffix.
    val perDayPostfix = if (rentalAdListing.shortPeriodPrice == null) L10n.Rental.PriceFlag.perDay else null
    val uiActionManager = LocalActionManager.current
    with(rentalAdListing) {
        // isFavorite is null when no favorite callback is given. A non-null distanceText is shown
        // before the delivery title, which appears only when delivery is true.
        RentalAdCardCell(
            mediaAttachments = pictures.map { Url(it.toString()) },
            leadingFirstRow = null,
            isFavorite = if (onFavoriteStateClicked != null) favorite else null,
            price = CurrencyUtils.format(price, currencyCode),
            priceDetails = perDayPostfix,
            leadingSecondRow = ratingRow,
            bookingTag = instantBookingText,
            pickupTag = handoverText,
            title = model,
            informationTag = distanceText ?: if (delivery) L10n.RentalAd.Search.Results.Delivery.title else null,
            onAction = uiActionManager::onAction,
            onClick = onClick,
            onFavoriteStateClicked = onFavoriteStateClicked,
            modifier = modifier
        )
    }
}
