/*
 * Fetches the edit recommendations for the rental ad given in the screen args whenever the screen
 * resumes, and publishes them as updated screen contents. A failed fetch is handed to the current
 * state as an update-failure event, and an unknown-error message is shown only if contents are
 * already on screen. Tapping an important-information element opens a web view on its button URL.
 * Tapping a recommendation passes its destination, if it has one, to the action manager.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditRecommendationsViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents>() {
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditRecommendationsScreenContents>>() {}

    private fun load() {
        viewModelScope.launch {
            // The `with` block brings the endpoint extension into scope on the backend client;
            // `fold` sends a failure to `recover` and a success to `transform`.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditRecommendations(rentalAdId = args.rentalAdId) }.fold(
                recover = {
                    withStateSnapshot { screenState ->
                        if (screenState is ScreenState.ScreenStateWithContents)
                            // A screen without contents gets no message here and relies only on
                            // the state event below.
                            emitMessageErrorUnknown()
                        // The current state decides what it turns into on failure, so a screen
                        // showing contents moves to its own failed form.
                        updateState(screenState.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { rentalAdEditRecommendations ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalAdEditRecommendationsScreenContents(
                                rentalAdEditRecommendations = rentalAdEditRecommendations
                            )
                        )
                    )
                }
            )
        }
    }

    fun onImportantInformationElementClicked(importantInformationElement: RentalAdEditRecommendations.ImportantInformation.Element) {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = importantInformationElement.button.url
                )
            )
        )
    }

    fun onRecommendationClicked(recommendation: RentalAdEditRecommendations.Recommendation) {
        viewModelScope.launch {
            // A recommendation with a null destination does nothing when tapped.
            recommendation.destination?.let { destination ->
                actionManager.onAction(
                    action = Action.Destination(
                        destination = destination,
                        tracking = null
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling `load` on every resume refetches the recommendations after returning from a web
        // view or a destination.
        load()
    }
}
