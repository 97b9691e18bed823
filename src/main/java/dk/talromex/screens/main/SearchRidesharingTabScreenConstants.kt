/*
 * Holds three consecutive request codes for the from, to and when pickers.
 */
package dk.talromex.screens.main

object SearchRidesharingTabScreenConstants {
    const val REQUEST_CODE_WHERE_FROM = 3411
    const val REQUEST_CODE_WHERE_TO = 3412
    const val REQUEST_CODE_WHEN = 3413
}
