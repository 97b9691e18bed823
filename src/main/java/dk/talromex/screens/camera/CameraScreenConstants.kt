/*
 * Holds result codes, with OK and canceled matching Android's Activity values.
 */
package dk.talromex.screens.camera

object CameraScreenConstants {
    const val RESULT_CODE_OK = -1
    const val RESULT_CODE_CANCELED = 0
    const val RESULT_CODE_ERROR = 1

    const val TARGET_RESOLUTION_WIDTH_HINT = 2000
}
