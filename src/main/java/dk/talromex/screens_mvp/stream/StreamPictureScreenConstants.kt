/*
 * Request and result codes shared by the stream picture activity and its presenter.
 */
package dk.talromex.screens_mvp.stream

import android.app.Activity

object StreamPictureScreenConstants {

    /**
     * Request codes
     */
    const val REQUEST_CODE_SELECT_PICTURE = 1250

    /**
     * Response codes
     */
    const val RESULT_CODE_CANCELED = Activity.RESULT_CANCELED
    /**
     * A custom code, distinct from OK and CANCELED, that reports a failed picture selection.
     */
    const val RESULT_CODE_ERROR = 666
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
