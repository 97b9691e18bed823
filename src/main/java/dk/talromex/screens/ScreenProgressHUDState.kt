/*
 * Pairs a ProgressHUDState with a nullable key; the two companion constants are key values that
 * code handling this state can compare against.
 */
package dk.talromex.screens

import dk.talromex.screens.composables.ProgressHUDState

data class ScreenProgressHUDState(
    val key: String?,
    val progressHUDState: ProgressHUDState
) {
    companion object {
        const val KEY_TRIGGER_SCREEN_FINISH = "KEY_TRIGGER_SCREEN_FINISH"
        const val KEY_TRIGGER_SCREEN_RELOAD = "KEY_TRIGGER_SCREEN_RELOAD"
    }
}
