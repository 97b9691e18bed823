/*
 * Runs the report-incidents step of a rental contract. When the screen resumes, it loads the step
 * from the backend unless the state is already Updated. The user can say whether the car was
 * damaged. They can then create a new damage record, open an existing one, or move on to the next
 * step's navigation stack. Screen state lives in the base view model and is read through snapshot
 * helpers. It is marked UPDATE_PENDING before each damage screen is opened.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalContractReportIncidentsViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractReportIncidentsScreenContents> at runtime, so Jackson can rebuild
     * the state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>> =
        object : TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>>() {}
    override val currentStep = RentalContractStep.REPORT_INCIDENTS

    // Generated optic for the contents' support phone blocker
    override val contentsSupportPhoneBlockerLens: Lens<
        RentalContractReportIncidentsScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        > =
        Lens({ contents: RentalContractReportIncidentsScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractReportIncidentsScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Shows a loading HUD, then asks the backend to create a damage record for the current damage
     * kind. On success it opens the damage screen in NEW mode for the returned damageId; on
     * failure it swaps the HUD for an unknown error.
     */
    private fun addIncident() {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            // The kind is read once, before the request, so the create call and the navigation
            // arguments always use the same value.
            val kind = withStateSnapshotRequireContents {
                it.contents.rentalContractReportIncidents.rentalContractDamageKind
            }
            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageCreate(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = kind
            ) }.fold(
                {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                {
                    // A new snapshot is taken after the request returns, so the pending mark is
                    // applied to the state as it is now.
                    withStateSnapshotRequireContents { state ->
                        updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING))
                    }
                    // The damageId comes from the create response, so the damage screen edits the
                    // record that was just made.
                    navigate(
                        ScreenNavigation.Start(
                            RentalContractDamageScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractDamageKind = kind,
                                damageId = it.damageId,
                                mode = RentalContractDamageScreenArgs.Mode.NEW
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Marks the update as started, fetches the step, then marks a fresh snapshot failed or shows the
     * loaded step. Using a fresh snapshot keeps changes made while the request was in flight.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED))
            // The qualified this@RentalContractReportIncidentsViewModel passes the view model
            // itself, not the receiver of the surrounding lambda, to each of the two handlers.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepReportIncidents(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
            ) }.fold(
                RentalContractReportIncidentsViewModelLoadClosure1x1(this@RentalContractReportIncidentsViewModel),
                RentalContractReportIncidentsViewModelLoadClosure1x2(this@RentalContractReportIncidentsViewModel),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // A new incident is created only when damage is claimed and none is reported yet. For
            // example, damaged with an empty list calls addIncident, while damaged with one entry,
            // or not damaged with any list, goes on to the next step.
            if (it.contents.carWasDamaged && it.contents.rentalContractReportIncidents.reportedList.isEmpty()) {
                addIncident()
            } else {
                // The stack is built up to nextStep, taken from the loaded step contents, so the
                // step order comes from the backend data.
                navigate(
                    ScreenNavigation.StartStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = it.contents.rentalContractReportIncidents.nextStep
                        )
                    )
                )
            }
        }
    }

    /**
     * Shares addIncident with the action button, so both paths create the record and navigate the
     * same way.
     */
    fun onAddIncidentClicked() = addIncident()

    fun onCarWasDamagedChanged(
        carWasDamaged: Boolean
    ) {
        // The first lambda is false when the flag already holds the given value, so an unchanged
        // toggle asks for no update; the second builds the new contents with copy.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                {
                    it.carWasDamaged != carWasDamaged
                },
                {
                    it.copy(carWasDamaged = carWasDamaged)
                }
            )
        }
    }

    fun onReportedClicked(reported: RentalContractReportIncidents.Reported) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The state is marked pending before leaving, and no backend call is made because the
            // record already has an id.
            updateState(it.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.Start(
                    RentalContractDamageScreenArgs(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = it.contents.rentalContractReportIncidents.rentalContractDamageKind,
                        damageId = reported.id,
                        mode = RentalContractDamageScreenArgs.Mode.EDIT
                    )
                )
            )
        }
    }

    override fun onResume() {
        // The base class handles resume first, before the state is checked here.
        super.onResume()

        // Only an Updated state skips the reload; every other state, including pending or failed
        // ones, calls load again.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    // NOP
                }

                else -> {
                    load()
                }
            }
        }
    }
}
