/*
 * Drives the screen for editing a rental ad's co-hosts. It loads the co-host contents from the
 * backend and refetches on resume, or after a progress HUD is dismissed, unless the state is
 * already Updated. Co-host actions either open the co-host edit screen in Add or Manage mode, or
 * call the backend behind a loading HUD. The feedback dialog is opened and closed by rewriting the
 * existing contents. Backend results are handed to two handler objects that receive this view
 * model, so the state changes they make are not visible here.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import com.fasterxml.jackson.core.type.TypeReference
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdEditCoHostsViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCoHostsScreenArgs, RentalAdEditCoHostsScreenContents>() {
    /**
     * Holds the most recent fetch started by update(), so that a new refresh cancels the one still
     * running instead of running alongside it.
     */
    private var updateJob: Job? = null

    /**
     * A Jackson TypeReference keeps the full generic type
     * ScreenState<RentalAdEditCoHostsScreenContents>, which a plain class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCoHostsScreenContents>> =
        RentalAdEditCoHostsViewModelStateTypeReferenceClosure()

    private fun update() {
        // Cancelling before relaunching means repeated calls, for example from onResume and a HUD
        // dismissal close together, leave only the latest fetch running.
        updateJob?.cancel()
        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED))
                // The result of the rental ad fetch is folded into one of two handlers, each given
                // this view model. The UPDATE_INITIATED event has already been applied by this
                // point.
                with(RentalAdEndpoints) { backendClient.getRentalAdEditCoHosts(args.rentalAdId) }.fold(
                    RentalAdEditCoHostsViewModelUpdateClosure1x1(this@RentalAdEditCoHostsViewModel),
                    RentalAdEditCoHostsViewModelUpdateClosure1x2(this@RentalAdEditCoHostsViewModel)
                )
            }
    }

    /**
     * Called from onResume and onDismissedProgressHUD. It decides on a snapshot of the current
     * state, so contents that are already Updated are not fetched again.
     */
    internal fun updateIfNeeded() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }

    fun onActivityLogClicked() {
        // Opens the activity log for the same rental ad. The first argument is passed as null.
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = RentalAdActivityLogScreenArgs(null, args.rentalAdId)
            )
        )
    }

    /**
     * The UPDATE_PENDING event is applied for every button action, including ones that fall to the
     * else branch and do nothing else. If this event moves the state away from Updated, the next
     * onResume refetches the list after the add screen returns.
     */
    fun onButtonElementClicked(buttonElement: RentalAdEditCoHosts.Section.Element.Button) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING))
            when (buttonElement.action) {
                RentalAdEditCoHosts.Section.Element.Button.Action.ADD_NEW_CO_HOST -> {
                    navigate(
                        screenNavigation = ScreenNavigation.Start(
                            args = RentalAdEditCoHostScreenArgs(
                                editionType = RentalAdEditCoHostScreenArgs.EditionType.Add(rentalAdId = args.rentalAdId)
                            )
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    fun onCoHostElementActionClicked(action: RentalAdEditCoHosts.Section.Element.CoHost.Action) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING))
            // Every branch first records UPDATE_PENDING. Manage only navigates, while AddToCar and
            // RemoveFromCar show a loading HUD. Dismissing that HUD goes through
            // onDismissedProgressHUD and can trigger a refetch.
            when (action) {
                is RentalAdEditCoHosts.Section.Element.CoHost.Action.AddToCar -> {
                    showProgressHUD(progressHUDState = ProgressHUDState.Loading)
                    // The add-to-car request is sent with the rental ad id and the co-host
                    // relationship id from the action.
                    with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsAddToCar(args.rentalAdId, action.coHostRelationshipId) }.fold(
                        RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x1(this@RentalAdEditCoHostsViewModel),
                        RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x2(this@RentalAdEditCoHostsViewModel)
                    )
                }

                is RentalAdEditCoHosts.Section.Element.CoHost.Action.Manage -> {
                    navigate(
                        screenNavigation = ScreenNavigation.Start(
                            args = RentalAdEditCoHostScreenArgs(
                                editionType = RentalAdEditCoHostScreenArgs.EditionType.Manage(
                                    coHostRelationshipId = action.coHostRelationshipId,
                                    rentalAdId = args.rentalAdId
                                )
                            )
                        )
                    )
                }

                is RentalAdEditCoHosts.Section.Element.CoHost.Action.RemoveFromCar -> {
                    showProgressHUD(progressHUDState = ProgressHUDState.Loading)
                    // Removal runs in its own coroutine instead of a direct fold; the closure is
                    // given the action so it knows which relationship to remove.
                    viewModelScope.launch(
                        block = RentalAdEditCoHostsViewModelOnCoHostElementActionClickedClosure1x3(
                            this@RentalAdEditCoHostsViewModel,
                            action
                        )
                    )
                }
            }
        }
    }

    /**
     * The base handling runs first, then a refetch is started if the state is no longer Updated.
     */
    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key = key)
        updateIfNeeded()
    }

    fun onFeedbackDialogConfirmed(feedback: String?) {
        // The dialog is closed whether or not the feedback is sent, so blank or null feedback just
        // dismisses it.
        onFeedbackDialogDismiss()
        if (feedback.isNotBlank()) {
            viewModelScope.launch {
                showProgressHUD(progressHUDState = ProgressHUDState.Loading)
                // The feedback is posted inside a new coroutine behind a loading HUD, and its
                // result goes to two handlers that are given this view model.
                with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsFeedback(args.rentalAdId, feedback) }.fold(
                    RentalAdEditCoHostsViewModelOnFeedbackDialogConfirmedClosure1x1(this@RentalAdEditCoHostsViewModel),
                    RentalAdEditCoHostsViewModelOnFeedbackDialogConfirmedClosure1x2(this@RentalAdEditCoHostsViewModel)
                )
            }
        }
    }

    fun onFeedbackDialogDismiss() {
        viewModelScope.launch {
            // Closes the dialog by rewriting the current contents through the two handlers,
            // without contacting the backend.
            updateExistingContentsIfNeeded(
                RentalAdEditCoHostsViewModelOnFeedbackDialogDismissClosure1x1(),
                RentalAdEditCoHostsViewModelOnFeedbackDialogDismissClosure1x2()
            )
        }
    }

    fun onFeedbackDialogOpen(feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback) {
        viewModelScope.launch {
            // Both handlers receive the tapped feedback element, so the dialog that opens is built
            // from that element.
            updateExistingContentsIfNeeded(
                RentalAdEditCoHostsViewModelOnFeedbackDialogOpenClosure1x1(feedbackElement),
                RentalAdEditCoHostsViewModelOnFeedbackDialogOpenClosure1x2(feedbackElement)
            )
        }
    }

    fun onLinkElementClicked(linkElement: RentalAdEditCoHosts.Section.Element.Link) {
        // Only ROLES_DETAILS navigates. Unlike button and co-host taps, no UPDATE_PENDING event is
        // recorded here.
        when (linkElement.action) {
            RentalAdEditCoHosts.Section.Element.Link.Action.ROLES_DETAILS -> {
                navigate(
                    screenNavigation = ScreenNavigation.Start(
                        args = RentalAdCoHostsRolesDetailsScreenArgs
                    )
                )
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes when the screen comes back, but only if the current state is not Updated.
        updateIfNeeded()
    }
}
