/*
 * Maps a rental ad search hit onto a RentalAdCardCell, picking which price to show, formatting it
 * with the hit's currency code and routing the card's actions to the action manager taken from the
 * composition.
 */
package dk.talromex.screens.rental_ad.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.localLogger

@Composable
fun RentalAdHitResultView(
    rentalAdHitResult: RentalAdHit.Result,
    onCardCellClicked: () -> Unit,
    onFavoriteButtonClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val shortPeriodPrice = rentalAdHitResult.shortPeriodPrice
    // With a short-period price, that price is shown with no flag; without one, the average daily
    // rate is shown with the per-day flag.
    val (formattedPriceText, pricerFlag) = if (shortPeriodPrice != null) {
        shortPeriodPrice to null
    } else {
        rentalAdHitResult.averageDailyRate to L10n.Rental.PriceFlag.perDay
    }

    // Keyed on actionManager, the remembered lambda passed below stays the same across
    // recompositions until the manager changes.
    val actionManager = LocalActionManager.current

    // The favorite state is passed only when a favorite callback exists; otherwise it is null.
    RentalAdCardCell(
        rentalAdHitResult.pictures,
        rentalAdHitResult.detailsRow,
        if (onFavoriteButtonClicked != null) rentalAdHitResult.favorite else null,
        CurrencyUtils.format(
            formattedPriceText,
            rentalAdHitResult.currencyCode,
            localLogger.current,
        ),
        pricerFlag,
        rentalAdHitResult.ratingRow,
        rentalAdHitResult.instantBookingText,
        rentalAdHitResult.handoverText,
        rentalAdHitResult.model,
        rentalAdHitResult.topFeature,
        remember<suspend (Action) -> Unit>(actionManager) { { actionManager.onAction(it) } },
        onCardCellClicked,
        onFavoriteButtonClicked,
        modifier,
    )
}
