/*
 * Builds the localized ratings-count label, with a cap on the number shown.
 */
package dk.talromex.presentation

import dk.talromex.utils.L10n

private const val MAX_DISPLAYED_RATINGS_COUNT = 100

fun buildUserRatingCountPresentationString(ratingCount: Int) =
    if (ratingCount > 0) {
        // Counts from 100 up show as "100+", so 250 gives "100+" and 42 gives "42".
        val ratingCountString = if (ratingCount >= MAX_DISPLAYED_RATINGS_COUNT) "$MAX_DISPLAYED_RATINGS_COUNT+" else "$ratingCount"
        L10n.RentalAd.Details.ratingsCount(ratingCountString)
    } else L10n.RentalAd.Details.noRating
