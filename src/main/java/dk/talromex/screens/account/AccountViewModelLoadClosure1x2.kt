/*
 * Handles a successful account load by replacing the screen state with updated contents built from
 * the loaded details and the captured tab mode, with no bottom sheet open.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenState
import dk.talromex.utils.EnvironmentConfig

internal class AccountViewModelLoadClosure1x2(
    private val model: AccountViewModel,
    private val mode: UserTabsMode?
) : suspend (AccountDetails) -> Unit {
    override suspend fun invoke(details: AccountDetails) {
        // Internal features are shown for every build configuration except RELEASE.
        model.updateState(
            newState = ScreenState.ScreenStateWithContents.Updated(
                contents = AccountScreenContents(
                    accountDetails = details,
                    bottomSheetContent = null,
                    mode = mode,
                    showInternalFeatures = model.environmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE
                )
            )
        )
    }
}
