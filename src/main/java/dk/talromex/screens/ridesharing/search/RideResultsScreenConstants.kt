/*
 * Holds a compile-time request code constant that is inlined wherever it is used.
 */
package dk.talromex.screens.ridesharing.search

object RideResultsScreenConstants {
    const val REQUEST_CODE_RIDE_SEARCH_FILTER: Int = 811 // NB decimal: 0x32B
}
