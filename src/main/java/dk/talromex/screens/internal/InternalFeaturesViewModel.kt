/*
 * Backs an internal developer screen: click handlers start showcase screens, toggles write feature
 * flags and the backend host into their providers, and a manual-IP dialog is shown or hidden
 * through one nullable field of the contents. On resume, the contents are built from the
 * backend-host flow combined with one flow per feature flag key. Provider writes therefore reach
 * the screen only through those observed flows, never by editing state here. The dialog field is
 * the only value this class changes in place, and null means the dialog is hidden.
 */
package dk.talromex.screens.internal

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.Country
import dk.talromex.domain.featureflag.FeatureFlagKey
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens_mvp.internal.InternalFlowsScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class InternalFeaturesViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val featureFlagProvider: FeatureFlagProvider,
    internal val sessionManager: SessionManager,
) : ScreenViewModel<InternalFeaturesScreenArgs, InternalFeaturesScreenContents>() {
    /**
     * Gives Jackson the full generic state type, which type erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<InternalFeaturesScreenContents>> =
        object : TypeReference<ScreenState<InternalFeaturesScreenContents>>() {}

    fun onAnimationsNewClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = InternalAnimationsScreenArgs,
            ),
        )
    }

    fun onAnimationsOldClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs,
            ),
        )
    }

    fun onBackendHostManualClicked() {
        // Needs existing contents. It opens the dialog prefilled with the current manual IP. A
        // host that is not Manual yields a non-null empty value, so the dialog still opens, just
        // without prefilled text.
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            val contents = snapshot.contents
            val backendHost = contents.backendHost
            val ip = (backendHost as? BackendHost.Manual)?.ip.orEmpty()
            // The match check skips the update when the value is already equal, so repeated clicks
            // emit no new state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.showBackendHostManualDialogIp != ip },
                newContentsProducer = {
                    it.copy(showBackendHostManualDialogIp = ip)
                },
            )
        }
    }

    fun onBackendHostManualDialogDismissed() {
        // Dismissing the dialog is the same as setting the IP to null, which hides it.
        onBackendHostManualDialogIpUpdated(ip = null)
    }

    /**
     * Called on every edit of the dialog text, so the typed text lives in the screen state.
     */
    fun onBackendHostManualDialogIpUpdated(ip: String?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.showBackendHostManualDialogIp != ip },
                newContentsProducer = {
                    it.copy(showBackendHostManualDialogIp = ip)
                },
            )
        }
    }

    fun onBackendHostUpdated(backendHost: BackendHost) {
        viewModelScope.launch {
            // Nothing is updated here. The screen changes only when observeBackendHost in onResume
            // emits the new host.
            environmentConfig.setBackendHost(backendHost)
        }
    }

    fun onComponentsNewClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = ComponentsScreenArgs,
            ),
        )
    }

    fun onComponentsOldClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs,
            ),
        )
    }

    fun onCrashClicked() {
        // Nothing here catches this exception, so it propagates out of the click handler.
        throw RuntimeException("Test Crash")
    }

    fun onDateTimesClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = ShowcaseDateTimesScreenArgs,
            ),
        )
    }

    fun onFeatureFlagToggled(featureFlagKey: FeatureFlagKey, enabled: Boolean) {
        viewModelScope.launch {
            // As with the backend host, the toggle shows up only through the observed flag flow.
            featureFlagProvider.set(featureFlagKey, enabled)
        }
    }

    fun onFlowsClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = InternalFlowsScreenArgs,
            ),
        )
    }

    fun onKeylessBluetoothTestingClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = KeylessBluetoothTestingScreenArgs,
            ),
        )
    }

    fun onResetClicked() {
        viewModelScope.launch {
            // Reset flags reach the screen through their observed flows. The debounce below folds
            // their emissions into one update.
            featureFlagProvider.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes only while there are no contents yet. Once contents exist, later resumes do
        // nothing, so the collection started first keeps running in viewModelScope and is never
        // duplicated.
        viewModelScope.launchWithStateSnapshot { snapshot ->
            when (snapshot) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                    -> {
                    // Features keep the order of FeatureFlagKey.entries. Every rebuild sets the
                    // dialog IP to null, so any host or flag emission closes an open dialog. The
                    // country is re-read from the session on each emission and falls back when
                    // there is no session. The 150 ms debounce collapses bursts: several flags
                    // changing within 100 ms produce one update, 150 ms after the last change.
                    environmentConfig
                        .observeBackendHost()
                        .combine(
                            combine(
                                flows = FeatureFlagKey.entries.map(featureFlagProvider::observeFeatureFlag),
                            ) { features ->
                                features.toList()
                            },
                        ) { backendHost, features ->
                            InternalFeaturesScreenContents(
                                backendHost = backendHost,
                                country = sessionManager.getSession()?.country ?: Country.fallbackCountry,
                                featureFlags = features,
                                showBackendHostManualDialogIp = null,
                            )
                        }
                        .debounce(150L)
                        .collect { contents ->
                            updateState(
                                newState = ScreenState.ScreenStateWithContents.Updated(
                                    contents = contents,
                                ),
                            )
                        }
                }
                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }
}
