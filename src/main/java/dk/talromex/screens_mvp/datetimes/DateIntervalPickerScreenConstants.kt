/*
 * Result codes for the picker; clear's 1 differs from Activity.RESULT_OK (-1).
 */
package dk.talromex.screens_mvp.datetimes

import android.app.Activity

object DateIntervalPickerScreenConstants {

    const val RESULT_CODE_CLEAR = 1
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
