/*
 * Result code the picker reports on success, equal to Activity.RESULT_OK.
 */
package dk.talromex.screens_mvp.datetimes

import android.app.Activity

object MultiDatePickerScreenConstants {
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
