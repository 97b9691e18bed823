/*
 * Request codes for the screens opened for a result. Each value is distinct, so a returned result
 * can be matched to the screen that produced it.
 */
package dk.talromex.screens_mvp.internal

internal object InternalFlowsScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7670
    const val REQUEST_CODE_DATE_AND_TIME_PICKER = 7665
    const val REQUEST_CODE_DATE_INTERVAL_PICKER = 7666
    const val REQUEST_CODE_DATE_PICKER = 7667
    const val REQUEST_CODE_MULTI_DATE_PICKER = 7668
    const val REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER = 7669
}
