/*
 * Holds the result code that the edit-route screen reports after a successful save.
 */
package dk.talromex.screens_mvp.ridesharing.create

object EditRouteScreenConstants {

    const val RESULT_CODE_OK = -1

}
