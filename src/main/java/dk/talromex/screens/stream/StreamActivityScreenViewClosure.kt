/*
 * Maps a screen state to whether user interaction should be enabled, passing true to the state's
 * own check.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState

internal object StreamActivityScreenViewClosure : (ScreenState<StreamScreenContents>) -> Boolean {
    override fun invoke(screenState: ScreenState<StreamScreenContents>): Boolean {
        return screenState.shouldUserInteractionBeEnabled(true)
    }
}
