/*
 * Finds which price alert band a given price falls into.
 */
package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

/**
 * Returns the first alert whose inclusive range holds the price, or null if none does; where bands
 * overlap, list order decides.
 */
fun List<RidePriceSuggestion.Alert>.getAlertForPrice(price: Int): RidePriceSuggestion.Alert? = find { alert ->
    alert.range.contains(price)
}

val RidePriceSuggestion.Alert.range: ClosedRange<Int>
    get() = IntRange(minimum.amount.intValue, maximum.amount.intValue)
