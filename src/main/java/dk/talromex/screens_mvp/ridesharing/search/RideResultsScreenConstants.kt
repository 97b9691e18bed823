/*
 * Constant request code that tags the ride search filter request.
 */
package dk.talromex.screens_mvp.ridesharing.search

object RideResultsScreenConstants {
  const val REQUEST_CODE_RIDE_SEARCH_FILTER = 811
}
