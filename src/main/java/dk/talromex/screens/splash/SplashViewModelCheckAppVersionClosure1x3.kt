/*
 * Handles the result of an app-update lookup for the splash view model. When updateAvailability()
 * returns 2, it launches a coroutine in viewModelScope that updates the existing contents; any
 * other value shows the support dialog.
 */
package dk.talromex.screens.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateInfo

internal class SplashViewModelCheckAppVersionClosure1x3(
    private val viewModel: SplashViewModel,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(result: AppUpdateInfo) {
        if (result.updateAvailability() == 2) {
            // The work runs in viewModelScope, so it is cancelled together with the view model.
            viewModel.viewModelScope.launch {
                viewModel.updateExistingContentsIfNeeded(
                    SplashViewModelCheckAppVersionClosure1x3x1x1(),
                    // Keeps the first three fields and sets the fourth to true
                    { it.copy(it.component1(), it.component2(), it.component3(), true) },
                )
            }
        } else {
            // Show support dialog
            viewModel.showSupportDialog()
        }
    }
}
