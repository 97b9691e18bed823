/*
 * Drives a screen that fetches a rental ad's how-it-works steps from the backend and tracks the
 * page shown. onResume calls load only while the state has no contents. load marks the update as
 * initiated, then sets either an updated contents state or an update failure. Page changes and
 * next-button clicks change only existing contents, through updateExistingContentsIfNeeded, each
 * in its own coroutine.
 */
package dk.talromex.screens.howitworks

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class HowItWorksViewModel @Inject constructor() : ScreenViewModel<HowItWorksScreenArgs, HowItWorksScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<HowItWorksScreenContents>> =
        HowItWorksViewModelStateTypeReferenceClosure()

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first lambda handles the failure and the second the fetched result.
            with(RentalAdEndpoints) { backendClient.getRentalAdHowItWorks(args.rentalAdId) }.fold(
                { _ ->
                    withStateSnapshot { snapshot ->
                        // Only report the error when there is already content on screen
                        if (snapshot is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { works ->
                    val steps = works.steps.mapIndexed { index, step ->
                        HowItWorksStep(works.steps.lastIndex == index, step.imageUrl, step.title, step.body)
                    }
                    // Every successful load starts again at page 0.
                    updateState(ScreenState.ScreenStateWithContents.Updated(HowItWorksScreenContents(0, steps)))
                }
            )
        }
    }

    fun onCurrentPageChanged(currentPage: Int) {
        viewModelScope.launch {
            // Nothing changes when the page is already current.
            updateExistingContentsIfNeeded(
                { contents -> currentPage != contents.currentPage },
                { contents -> contents.copy(currentPage = currentPage) }
            )
        }
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                HowItWorksViewModelOnNextButtonClickedClosure1x1(),
                HowItWorksViewModelOnNextButtonClickedClosure1x2()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
