/*
 * Runs an internal screen that lists every feature flag and its status, and links to other
 * internal screens. Each resume, flag toggle or reset rebuilds the screen state from the session's
 * country and, for each FeatureFlagKey, the flag's current value, default and override status.
 * Flag toggles are written through the provider inside the presenter coroutine scope before the
 * reload. Changing the backend host stores it, logs out, then restarts by finishing the view,
 * starting splash and exiting the process.
 */
package dk.talromex.screens_mvp.internal

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagKey
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.utils.SessionManager

class InternalFeaturesPresenter @Inject constructor(
    private val clearFeatureFlagsInteractor: ClearFeatureFlagsInteractor,
    private val featureFlagProvider: FeatureFlagProvider,
    private val getSessionInteractor: GetSessionInteractor,
    private val navigationController: ActivityNavigationController,
    private val sessionManager: SessionManager,
) : ScreenPresenter<InternalFeaturesScreenArgs, InternalFeaturesScreenContents, InternalFeaturesScreenView>() {

    /**
     * Clearing runs synchronously, so the reload right after it reads the cleared values without
     * waiting for the next resume.
     */
    fun onResetButtonClicked() {
        clearFeatureFlagsInteractor.clear()
        load()
    }

    fun onFeatureFlagEnabledChanged(featureFlag: FeatureFlag, enabled: Boolean) {
        // The reload runs in the same coroutine after set returns, so the rebuilt state includes
        // the newly written value.
        presenterCoroutineScope.launch {
            featureFlagProvider.set(featureFlag.key, enabled)

            load()
        }
    }

    fun onCrashClicked() {
        // Nothing here catches this exception; it goes up to whatever invoked the click handler.
        throw RuntimeException("Test Crash")
    }

    fun onFlowsClicked() {
        navigationController.startScreen(InternalFlowsScreenArgs)
    }

    fun onDateTimesClicked() {
        navigationController.startScreen(ShowcaseDateTimesScreenArgs)
    }

    fun onKeylessBluetoothTestingClicked() {
        navigationController.startScreen(KeylessBluetoothTestingScreenArgs)
    }

    fun onAnimationsClicked() {
        navigationController.startScreen(InternalAnimationsScreenArgs)
    }

    fun onComponentsOldClicked() {
        // The fully qualified name picks this package's ComponentsScreenArgs, not the imported one
        // that onComponentsNewClicked uses.
        navigationController.startScreen(dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs)
    }

    fun onComponentsNewClicked() {
        navigationController.startScreen(ComponentsScreenArgs)
    }

    fun onUpdateBackendHost(backendHost: BackendHost) {
        // The host is stored before logout so the restarted app picks it up.
        // Logout runs in the presenter scope, so the restart waits until the logout call returns,
        // whether it succeeded or failed.
        presenterCoroutineScope.launch {
            featureFlagProvider.setBackendHost(backendHost)
            // The app restarts whether the logout succeeds or fails
            sessionManager.logout()
            restartApp()
        }
    }

    /**
     * Always replaces state with Updated. Statuses follow FeatureFlagKey declaration order and
     * read each observed flag's current value once, so three keys give three statuses in that
     * order.
     */
    private fun load() {
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                InternalFeaturesScreenContents(
                    country = getSessionInteractor.getSession().country,
                    featureFlagStatuses = FeatureFlagKey.entries.map { featureFlagProvider.observeFeatureFlag(it).value }.map { featureFlag ->
                        FeatureFlagStatus(
                            featureFlagProvider.getFeatureDefaultValue(featureFlag.key),
                            featureFlag.enabled,
                            featureFlag,
                            featureFlag.overridden
                        )
                    }
                )
            )
        )
    }

    /**
     * Empty override, so the action button does nothing on this screen.
     */
    override fun onActionButtonClicked() {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the list each time the screen returns to the
        // foreground.
        load()
    }

    private fun restartApp() {
        // If no view is attached, this step is skipped and only the splash start and process exit
        // run.
        view?.finishApp()
        navigationController.startScreen(SplashScreenArgs(null, null))
        // Ends the process with status 0 right after the splash screen is requested.
        Runtime.getRuntime().exit(0)
    }
}
