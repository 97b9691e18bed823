/*
 * Maps a screen state to its minimal work-in-progress indication, as a stateless object that can
 * be handed on as a plain function value.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object StreamActivityScreenViewClosure2 : (ScreenState<StreamScreenContents>) -> ScreenWorkInProgressIndication {
    override fun invoke(screenState: ScreenState<StreamScreenContents>): ScreenWorkInProgressIndication {
        return screenState.toScreenWorkInProgressIndicationMinimal()
    }
}
