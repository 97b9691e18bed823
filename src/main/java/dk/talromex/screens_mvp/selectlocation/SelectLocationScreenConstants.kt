/*
 * Fixed codes for the location permission request and screen results, plus the minimum search
 * query length.
 */
package dk.talromex.screens_mvp.selectlocation

import android.app.Activity

object SelectLocationScreenConstants {
    const val REQUEST_CODE_ACCESS_FINE_LOCATION = 2

    const val RESULT_CODE_OK = Activity.RESULT_OK
    const val RESULT_CODE_CLEAR = 1065

    const val MINIMUM_LOCATION_SEARCH_QUERY_LENGTH = 4
}
