/*
 * Loads and advances the key-return step of a rental contract. On resume it fetches the step's
 * data from the backend unless the screen state already holds updated contents, and moves the
 * state through the initiated, failed or updated events. The action button marks the state
 * pending, then starts a new navigation stack for the next step that the loaded data names. Both
 * paths work from a snapshot of the current screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import androidx.lifecycle.viewModelScope

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject

class RentalContractKeyReturnViewModel @Inject constructor(
  override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractKeyReturnScreenArgs, RentalContractKeyReturnScreenContents>(),
  RentalContractStepTopBarActionsListener {

  /**
   * Keeps the full generic type of the screen state, which a plain class literal would lose to
   * type erasure.
   */
  override val stateTypeReference = object : TypeReference<ScreenState<RentalContractKeyReturnScreenContents>>() {}
  override val currentStep = RentalContractStep.KEY_RETURN

  /**
   * The setter builds a new contents object with copy instead of changing the existing one.
   */
  override val contentsSupportPhoneBlockerLens = Lens({ contents: RentalContractKeyReturnScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractKeyReturnScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

  private fun load() {
    viewModelScope.launchWithStateSnapshot { state ->
      // Start loading
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

      // The result is folded into exactly one branch. On error the state is read again, so the
      // failure event applies to the latest state rather than to the snapshot taken before
      // loading. On success the support phone blocker starts as null.
      with(RentalContractEndpoints) { backendClient.getRentalContractStepKeyReturn(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
      ) }.fold(
        recover = {
          // If any error occurs, transform state to FAILED
          withStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
          }
        },
        transform = { rentalContractKeyReturn ->
          // When data is loaded transform state into the 'success' state containing actual data
          updateState(
            ScreenState.ScreenStateWithContents.Updated(
              contents = RentalContractKeyReturnScreenContents(
                rentalContractKeyReturn = rentalContractKeyReturn,
                null,
              ),
            )
          )
        },
      )
    }
  }

  fun onActionButtonClicked() {
    viewModelScope.launchWithStateSnapshotRequireContents { state ->
      // Start loading
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
      // Builds a fresh stack from the same rental id and phase, positioned at the next step that
      // the loaded key-return data reports.
      navigate(
        screenNavigation = ScreenNavigation.StartStack(
          argsList =
          rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractStep = state.contents.rentalContractKeyReturn.nextStep,
          ),
        ),
      )
    }
  }

  override fun onResume() {
    super.onResume()

    // Load unless the contents are already up to date
    viewModelScope.launchWithStateSnapshot { state ->
      if (state !is ScreenState.ScreenStateWithContents.Updated) {
        load()
      }
    }
  }
}
