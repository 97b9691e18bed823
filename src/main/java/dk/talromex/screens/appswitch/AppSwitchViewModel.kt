/*
 * View model for the empty app-switch screen, adding only the state type.
 */
package dk.talromex.screens.appswitch

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

class AppSwitchViewModel @Inject constructor() : ScreenViewModel<AppSwitchScreenArgs, AppSwitchScreenContents>() {
    /**
     * An anonymous TypeReference keeps the full generic type for Jackson, which runtime erasure
     * would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<AppSwitchScreenContents>> =
        object : TypeReference<ScreenState<AppSwitchScreenContents>>() {}
}
