/*
 * Drives a rental booking screen on top of ApiScreenViewModel: the base class loads a
 * RentalBooking through the endpoint closure, and recreateContents wraps it in screen contents.
 * Server actions reach RentalBookingVMActionManager, which passes generic actions to the base
 * manager. Booking-specific actions it handles itself, either by navigating straight away or by
 * launching a coroutine for a backend call. Starting a rental contract posts to the backend behind
 * a loading HUD, then folds the result into an error closure or a success closure. The warning
 * dialog's confirm and dismiss callbacks read or rewrite the current contents.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Raise
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.reject.RejectReason
import dk.talromex.screens.rental.reject.RentalRejectMessageScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectReasonScreenArgs
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.FirebaseEventTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected collaborators are internal rather than private, so the closure classes in this package,
 * which receive the view model, can reach them.
 */
class RentalBookingViewModel @Inject constructor(
    internal val assetsManager: AssetsManager,
    internal val firebaseEventTracker: FirebaseEventTracker,
    internal val rentalContractNavigationManager: RentalContractNavigationManager,
) : ApiScreenViewModel<RentalBookingScreenArgs, RentalBookingScreenContents, RentalBooking>() {
    /**
     * Built lazily because the closure captures this view model, which is not fully constructed
     * while properties initialise.
     */
    override val endpoint: (ApiScreenServerKeyValues, RentalBooking?) -> suspend Raise<BackendClientError<Unit>>.() -> RentalBooking by lazy {
        RentalBookingViewModelEndpointClosure2x1(this)
    }

    override val actionManager: ActionManager by lazy { RentalBookingVMActionManager() }

    /**
     * Only the model is filled in, and the three other constructor arguments stay null.
     */
    override suspend fun recreateContents(model: RentalBooking) = RentalBookingScreenContents(model, null, null, null)

    /**
     * A Jackson TypeReference keeps the full generic ScreenState<RentalBookingScreenContents>
     * type, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingScreenContents>> = RentalBookingViewModelStateTypeReferenceClosure()

    private fun initiateRentalContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ) {
        viewModelScope.launch {
            // The loading HUD is shown before the network call, so it stays visible for the whole
            // request until one of the fold handlers replaces it.
            showProgressHUD(ProgressHUDState.Loading)

            // The with block brings RentalContractEndpoints into scope so that
            // postRentalContractPost can be called on backendClient.
            val endpointCall = with(RentalContractEndpoints) { backendClient.postRentalContractPost(rentalId = rentalId, rentalContractPhase = rentalContractPhase) }

            // First handler reacts to errors, second one to a successful call
            endpointCall.fold(
                RentalBookingViewModelInitiateRentalContractClosure1x1(this@RentalBookingViewModel),
                RentalBookingViewModelInitiateRentalContractClosure1x2(
                    rentalContractPhase,
                    rentalId,
                    this@RentalBookingViewModel,
                ),
            )
        }
    }

    /**
     * Only acts when the current contents hold warning dialog data; with none, confirming does
     * nothing.
     */
    fun onRentalContractWarningDialogConfirmed() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val rentalContractWarningDialogContents = contents.contents.rentalContractWarningDialogContents
            rentalContractWarningDialogContents?.let {
                // Animations are preloaded before navigation starts, so loading overlaps with
                // building the stack.
                assetsManager.preloadRentalContractAnimations()
                // Opens a whole navigation stack built from the dialog's rental id, phase and
                // step, rather than a single screen.
                navigate(
                    ScreenNavigation.StartStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalContractWarningDialogContents.rentalId,
                            rentalContractWarningDialogContents.rentalContractPhase,
                            rentalContractWarningDialogContents.rentalContractStep,
                        )
                    )
                )
            }
        }
    }

    fun onRentalContractWarningDialogDismissed() {
        viewModelScope.launch {
            // Each dismiss callback passes its own pair of closures, and the base method decides
            // from them whether the existing contents change.
            updateExistingContentsIfNeeded(
                RentalBookingViewModelOnRentalContractWarningDialogDismissedClosure1x1(),
                RentalBookingViewModelOnRentalContractWarningDialogDismissedClosure1x2(),
            )
        }
    }

    fun onRentalContractBlockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalBookingViewModelOnRentalContractBlockedDialogDismissedClosure1x1(),
                RentalBookingViewModelOnRentalContractBlockedDialogDismissedClosure1x2(),
            )
        }
    }

    inner class RentalBookingVMActionManager : ApiScreenVMActionManager() {
        /**
         * Returns the base manager's result for delegated actions; every action handled here ends
         * with true, even if its work is still running in a launched coroutine.
         */
        override suspend fun handleAction(action: Action): Boolean {
            // The explicit list of generic actions returns the same as the final else branch. It
            // only names those actions so they are visibly routed to the base manager.
            when (action) {
                is Action.Destination -> return super.handleAction(action)
                is Action.Submit,
                is Action.Complete,
                is Action.ChangePhoneNumber,
                is Action.Call,
                is Action.BottomSheet,
                is Action.ConfirmDialog,
                is Action.UIAction.Copy,
                is Action.UIAction.ActionsList,
                is Action.GetDirections,
                is Action.UpdateValue,
                is Action.ShowAppRatingPrompt,
                is Action.ShowMessage,
                is Action.ScrollToSection -> return super.handleAction(action)
                is Action.RentalBookingContract -> initiateRentalContract(
                    rentalId = action.id,
                    rentalContractPhase = action.phase,
                )
                is Action.RentalBookingAccept -> viewModelScope.launch(
                    block = RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure2(
                        this@RentalBookingViewModel,
                        action,
                    )
                )
                is Action.RentalBookingCancellationPolicy -> viewModelScope.launch(
                    block = RentalBookingViewModelRentalBookingVMActionManagerHandleActionClosure3(
                        this@RentalBookingViewModel,
                        action,
                    )
                )
                is Action.RentalBookingCancel -> navigate(
                    ScreenNavigation.Start(
                        RentalCancellationScreenArgs(action.id)
                    )
                )
                is Action.RentalBookingMapDelivery -> navigate(
                    ScreenNavigation.Start(
                        MapScreenArgs(
                            action.title,
                            action.subtitle,
                            MapCameraSetup.FocusPoint(
                                coordinates = action.deliveryCoordinates
                            ),
                            listOf(
                                MapContentItem.Marker(
                                    action.deliveryCoordinates,
                                    MapContentItem.Marker.Image.Parking,
                                ),
                            ),
                            directionCoordinates = action.deliveryCoordinates,
                        )
                    )
                )
                is Action.RentalBookingReject -> {
                    // The flow picks the reject screen. For example, Calendar opens the reason
                    // screen with username, period and id, while Message skips choosing a reason
                    // and passes RejectReason.OTHER.
                    when (action.flow) {
                        Action.RentalBookingReject.Flow.Calendar -> {
                            navigate(
                                ScreenNavigation.Start(
                                    RentalRejectReasonScreenArgs(
                                        action.username,
                                        action.period,
                                        action.id,
                                    )
                                )
                            )
                        }

                        // The Message flow has no period argument, so the period carried by the
                        // action is not used here.
                        Action.RentalBookingReject.Flow.Message -> {
                            navigate(
                                ScreenNavigation.Start(
                                    RentalRejectMessageScreenArgs(
                                        action.username,
                                        RejectReason.OTHER,
                                        action.id,
                                    )
                                )
                            )
                        }

                        else -> Unit
                    }
                }
                // Any other action goes to the base manager.
                else -> return super.handleAction(action)
            }
            // Reached by every branch handled here, including reject actions whose flow matched
            // neither case and so did nothing.
            return true
        }
    }
}
