/*
 * Holds the modal's OK result code, equal to Android's Activity.RESULT_OK.
 */
package dk.talromex.screens_mvp.messages

import android.app.Activity

object PostMessageModalScreenConstants {
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
