package dk.talromex.screens.rental_ad.edit

/**
 * Constants for the rental ad calendar daily price screen.
 */
@Suppress("ktlint")
public object RentalAdEditCalendarDailyPriceScreenConstants {
    /**
     * Debounce timeout for the daily price, in milliseconds.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public const val DAILY_PRICE_DEBOUNCE_TIMEOUT_MILLIS: Long = 500L
}
