/*
 * Holds the request code that tags results from the edit-day screen.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

object KeyExchangeScheduleScreenConstants {

    const val REQUEST_CODE_KEY_EXCHANGE_SCHEDULE_EDIT_DAY = 2053
}
