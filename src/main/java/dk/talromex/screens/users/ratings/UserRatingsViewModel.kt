/*
 * Loads a user's ratings into screen state on every resume and opens a rater's profile when a
 * rating is selected. Loading first marks the state as updating and then calls the backend with
 * the args' userId. It then stores either a failure event applied to the latest state or an
 * Updated state carrying the fetched ratings.
 */
package dk.talromex.screens.users.ratings

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.profile.ProfileScreenArgs
import javax.inject.Inject

class UserRatingsViewModel @Inject constructor() : ScreenViewModel<UserRatingsScreenArgs, UserRatingsScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<UserRatingsScreenContents>> =
        object : TypeReference<ScreenState<UserRatingsScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(UserEndpoints) { backendClient.getUserRatings(args.userId) }.fold(
                {
                    // Takes a fresh snapshot here because the state captured at launch may be
                    // stale once the request finishes.
                    withStateSnapshot { currentState -> updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                },
                { userRatings ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(UserRatingsScreenContents(userRatings)))
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        load()
    }

    fun onRatingSelected(rating: Rating) {
        navigate(
            ScreenNavigation.Start(
                args = ProfileScreenArgs(
                    userId = rating.rater.id
                )
            )
        )
    }
}
