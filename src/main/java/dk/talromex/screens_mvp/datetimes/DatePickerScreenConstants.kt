/*
 * Names Android's Activity.RESULT_OK as this screen's success result code.
 */
package dk.talromex.screens_mvp.datetimes

object DatePickerScreenConstants {
    const val RESULT_CODE_OK = android.app.Activity.RESULT_OK
}
