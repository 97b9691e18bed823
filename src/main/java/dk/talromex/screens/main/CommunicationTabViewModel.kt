/*
 * Wraps a screen view model that opens links from a communication tab. It seeds its state with the
 * URL from its screen args and deletes that persisted state when cleared. openUrl shows a loading
 * HUD and asks the backend which destination the URL maps to. It then navigates either to a plain
 * web view or to the destination's screen stack, and finally dismisses the HUD.
 */
package dk.talromex.screens.main

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.ktor.http.Url
import okhttp3.HttpUrl

class CommunicationTabViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<CommunicationTabScreenArgs, CommunicationTabScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<CommunicationTabScreenContents>> =
        object : TypeReference<ScreenState<CommunicationTabScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<CommunicationTabScreenContents> {
        // The contents carry args.url and a top bar that is always shown, with every other field
        // set to null or false.
        return ScreenState.ScreenStateWithContents.Updated(CommunicationTabScreenContents(null, false, null, null, false, args.url, TopBarVisibility.ALWAYS))
    }

    // Clean up the cached screen state when the view model gets destroyed.
    override fun onCleared() {
        super.onCleared()

        // Removing the entry under screenKey means the next view model for this key builds its
        // state from createInitialState instead of a cached copy.
        statePersistence.deleteScreenState(screenKey)
    }

    fun openUrl(url: HttpUrl) {
        viewModelScope.launch {
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)

            // The okhttp HttpUrl reaches the ktor Url through its string form. On success, fold
            // runs transform, and any raised error runs recover.
            with(OtherEndpoints) { backendClient.postDestination(
                destinationRequest = DestinationRequest.Url(Url(url.toString())),
            ) }.fold(
                transform = {
                    val destination = it.destination
                    if (Destination.isDefaultDestination(destination)) {
                        // Open the link in a web view.
                        navigate(screenNavigation = ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                        // This returns only from the transform lambda, so the coroutine still
                        // reaches dismissProgressHUD below.
                        return@fold
                    }

                    destinationNavigationManager.getDestinationUserTabsMode(destination)?.let { userTabsMode ->
                        userSettingsDataStore.updateUserTabsMode(userTabsMode = userTabsMode)
                    }

                    navigate(
                        screenNavigation = ScreenNavigation.StartStack(
                            argsList = destinationNavigationManager.buildDestinationScreenNavigationStack(
                                destination,
                            ),
                        ),
                    )
                },
                recover = {
                    // Open the link in a web view.
                    navigate(screenNavigation = ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                },
            )

            // This runs after either branch, once navigate has been called.
            dismissProgressHUD()
        }
    }
}
