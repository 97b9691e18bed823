/*
 * Drives the splash screen by seeding its first state from the screen arguments, then on every
 * resume either loading directly or, after a crash on the previous run, first checking the Play
 * Store for an app update. Contents change only through updateExistingContentsIfNeeded inside
 * viewModelScope coroutines. The Continue button reaches gotoInitialScreenIfReady, while the
 * support, phone-call and store actions are separate user-triggered paths. Try again and
 * dismissing the support dialog route back into load.
 */
package dk.talromex.screens.splash

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.launch
import javax.inject.Inject
import arrow.core.raise.fold

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val crashCheckingInteractor: CrashCheckingInteractor,
    internal val environmentConfig: EnvironmentConfig,
    internal val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    internal val sessionManager: SessionManager,
) : ScreenViewModel<SplashScreenArgs, SplashScreenContents>() {
    /**
     * A TypeReference keeps the full generic type ScreenState<SplashScreenContents>, which a plain
     * class object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<SplashScreenContents>> =
        SplashViewModelStateTypeReferenceClosure()

    override suspend fun createInitialState(): ScreenState<SplashScreenContents> {
        // Copies the deep link and push notification from the arguments into the interactor's
        // mutable properties while the first state is being built.
        openInitialLoggedInScreenInteractor.run {
            openInitialLoggedInScreenInteractor.deepLinkUrl = args.deepLinkUrl
            openInitialLoggedInScreenInteractor.pushNotification = args.pushNotification
        }
        // Starts from contents with every nullable field null and every flag false.
        return ScreenState.ScreenStateWithContents.Updated(
            SplashScreenContents(null, false, null, false),
        )
    }

    override fun onResume() {
        super.onResume()
        // After a crash on the previous run, check for an app update before loading
        if (crashCheckingInteractor.didCrashOnPreviousExecution()) {
            // The update check ends in load only on its failure path; the success path is handed
            // to a separate listener.
            checkAppVersion()
        } else {
            load()
        }
    }

    private fun checkAppVersion() {
        viewModelScope.launch {
            // The first lambda matches only contents that still carry an apiVersionStatus, and the
            // second clears it, so the check starts with no status.
            updateExistingContentsIfNeeded(
                { contents: SplashScreenContents ->
                    contents.apiVersionStatus != null
                },
                { contents: SplashScreenContents ->
                    contents.copy(apiVersionStatus = null)
                },
            )
            // appUpdateInfo is a Play Core Task, so these listeners fire asynchronously after this
            // coroutine has already finished.
            appUpdateManager.appUpdateInfo.apply {
                addOnSuccessListener(SplashViewModelCheckAppVersionClosure1x3(this@SplashViewModel))
                addOnFailureListener {
                    // A failed update lookup falls back to the normal load instead of leaving the
                    // splash screen stuck.
                    load()
                }
            }
        }
    }

    internal fun gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus: Boolean) {
        // Runs the block against a snapshot of the current state that must already have contents.
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = SplashViewModelGotoInitialScreenIfReadyClosure(allowDeprecatedApiVersionStatus, this),
        )
    }

    internal fun showSupportDialog() {
        viewModelScope.launch {
            with(UserEndpoints) { backendClient.getSupport() }.fold(
                SplashViewModelShowSupportDialogClosure1x1(this@SplashViewModel),
                SplashViewModelShowSupportDialogClosure1x2(this@SplashViewModel),
            )
        }
    }

    fun load() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(SplashViewModelLoadClosure1x1(), SplashViewModelLoadClosure1x2())
            // Launched on viewModelScope rather than as a child, but only after the preceding
            // contents update has completed.
            viewModelScope.launch(block = SplashViewModelLoadClosure1x3(this@SplashViewModel))
        }
    }

    fun onTryAgainClicked() {
        load()
    }

    fun onContinueClicked() {
        // Passes true so a deprecated API version status does not stop navigation once the user
        // chooses to continue.
        gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus = true)
    }

    fun onDismissSupportDialog() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SplashViewModelOnDismissSupportDialogClosure1x1(),
                SplashViewModelOnDismissSupportDialogClosure1x2(),
            )

            // Reloads only after the dismissal update has been applied.
            load()
        }
    }

    fun onIntroSmileAnimationCompleted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SplashViewModelOnIntroSmileAnimationCompletedClosure1x1(),
                SplashViewModelOnIntroSmileAnimationCompletedClosure1x2(),
                successUpdate = SplashViewModelOnIntroSmileAnimationCompletedClosure1x3(this@SplashViewModel),
            )
        }
    }

    fun onDismissUpdateAppDialog() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SplashViewModelOnDismissUpdateAppDialogClosure1x1(),
                SplashViewModelOnDismissUpdateAppDialogClosure1x2(),
            )
        }
    }

    fun onCallSupportClicked(supportPhone: String) {
        navigate(ScreenNavigation.External.CallPhone(supportPhone))
    }

    fun onUpdateAppClicked() {
        navigate(ScreenNavigation.External.PlayStore.thisTalroMexApp)
    }
}
