/*
 * Request codes for the two filter editors and a date-range span in years.
 */
package dk.talromex.screens.users

object RentalsAllScreenConstants {
    const val REQUEST_CODE_EDIT_FILTER_DATE_RANGE    = 8900
    const val REQUEST_CODE_EDIT_FILTER_MULTI_SELECT  = 8901

    const val DATE_RANGE_YEARS = 10L
}
