package dk.talromex.screens.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import versioncheck.VersionCheckResult

internal class SplashViewModelCheckAppVersionClosure1x3(
    private val viewModel: SplashViewModel,
) : (VersionCheckResult) -> Unit {
    override fun invoke(result: VersionCheckResult) {
        // Only status 2 updates the screen contents and every other status opens the support
        // dialog, so a new status value falls into the dialog branch.
        if (result.status() == 2) {
            viewModel.viewModelScope.launch {
                viewModel.updateExistingContentsIfNeeded(
                    SplashViewModelCheckAppVersionClosure1x3x1x1(),
                    // Keeps the first three fields and sets the fourth to true
                    { copy(component1(), component2(), component3(), true) },
                )
            }
        } else {
            // Show support dialog
            viewModel.showSupportDialog()
        }
    }
}
