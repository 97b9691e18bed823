/*
 * Runs the web-based renter validation screen. On resume, if the screen has no contents yet, it
 * fetches the rental's approval configuration and builds starting contents whose request URL comes
 * from that configuration. Image and bridge callbacks change the existing contents through pairs
 * of closures passed to updateExistingContentsIfNeeded. onImageTaken keeps a progress HUD up while
 * it folds an Effect and then updates the contents. goToNextStep leaves the flow: it either
 * finishes and opens rental details, or opens the main screen on the search tab.
 */
package dk.talromex.screens.renter_validation

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RenterValidationWebViewModel @Inject constructor() : ScreenViewModel<RenterValidationWebScreenArgs, RenterValidationWebScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RenterValidationWebScreenContents>> = RenterValidationWebViewModelStateTypeReferenceClosure()

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            // The update-initiated state is stored before the backend request starts.
            val currentState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(currentState)
            with(UserEndpoints) { backendClient.getUserApprovalConfiguration(args.rentalId) }
                .fold(
                    {
                        // A new snapshot is taken here instead of reusing currentState, so the
                        // failed event applies to whatever the state is when the request returns.
                        withStateSnapshot { failCurrentState ->
                            updateState(failCurrentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { approvalConfiguration ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RenterValidationWebScreenContents(
                                    activeFilePickerConfiguration = null,
                                    callImageCompletionBridgeInjection = false,
                                    captureBackPresses = args.captureBackPresses,
                                    currentImagePath = null,
                                    currentUrl = null,
                                    launchFilePickerConfigurations = null,
                                    pageLoadError = false,
                                    requestUrl = approvalConfiguration.url,
                                    topBarVisibility = args.topBarVisibility,
                                ),
                            ),
                        )
                    },
                )
        }
    }

    /**
     * Finish is sent before any Start. If rentalId is null, the screen only finishes and opens
     * nothing else.
     */
    fun goToNextStep(proceed: Boolean) {
        if (proceed) {
            navigate(ScreenNavigation.Finish)
            args.rentalId?.let {
                val rentalDetailsScreenArgs = RentalBookingRentalDetailsScreenArgs(
                    it,
                    null,
                )
                navigate(ScreenNavigation.Start(rentalDetailsScreenArgs))
            }
        } else {
            // This local args hides the screen args property inside the else branch.
            val args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                tabType = UserTabType.SearchRental,
            )
            navigate(ScreenNavigation.Start(args))
        }
    }

    /**
     * The path is passed to both closures of the pair. Any change only happens if contents already
     * exist.
     */
    fun onTakingImage(path: String?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RenterValidationWebViewModelOnTakingImageClosure1x1(path),
                RenterValidationWebViewModelOnTakingImageClosure1x2(path),
            )
        }
    }

    fun onCompletionBridgeInjectionCalled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RenterValidationWebViewModelOnCompletionBridgeInjectionCalledClosure1x1(),
                RenterValidationWebViewModelOnCompletionBridgeInjectionCalledClosure1x2(),
            )
        }
    }

    fun onImageTaken(imageFilePath: String) {
        viewModelScope.launch {
            // The HUD is shown before the Effect is folded and is dismissed only after the
            // contents update further down. This covers both the success branch and the failure
            // branch of the fold.
            showProgressHUD(ProgressHUDState.Loading)

            (RenterValidationWebViewModelOnImageTakenClosure1x1(this@RenterValidationWebViewModel, imageFilePath) as Effect<BackendClientError<DirectError>, Unit>).fold(
                RenterValidationWebViewModelOnImageTakenClosure1x2(this@RenterValidationWebViewModel),
                RenterValidationWebViewModelOnImageTakenClosure1x3(this@RenterValidationWebViewModel),
                RenterValidationWebViewModelOnImageTakenClosure1x4(),
            )

            // This update runs after the fold has finished, whichever branch the fold took.
            updateExistingContentsIfNeeded(
                RenterValidationWebViewModelOnImageTakenClosure1x5(),
                RenterValidationWebViewModelOnImageTakenClosure1x6(),
            )

            dismissProgressHUD()
        }
    }

    override fun onResume() {
        super.onResume()
        // load runs only while the state has no contents. After a successful load, later resumes
        // do not fetch again. An initial or failed state without contents loads again on every
        // resume.
        viewModelScope.launchWithStateSnapshot { currentState ->
            if (currentState !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
