package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import apicall.execute
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileViewModel
import javax.inject.Inject

/**
 * View model for the car tab; it reloads the rental ad's edit profile every time the screen
 * resumes.
 */
class YourCarTabViewModel @Inject constructor(
    override val userSettingsDataStore: UserSettingsDataStore
) : BaseRentalAdEditProfileViewModel<YourCarTabScreenArgs, YourCarTabScreenContents>() {

    /**
     * Keeps the full generic type at runtime so Jackson can restore the saved screen state.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<YourCarTabScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            // Marks the update as started before the request, so a failure can later be recorded
            // against this state.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient.getRentalAdEditProfile(args.rentalAdId) }
                .execute(
                    errorHandler = {
                        withStateSnapshot {
                            // An error message is shown only when contents are already on screen;
                            // otherwise the failed state itself shows the failure.
                            if (it is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                            }
                            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    }
                ) {
                    // A successful response always replaces the state with fresh contents,
                    // whatever state came before.
                    ScreenState.ScreenStateWithContents.Updated(
                        YourCarTabScreenContents(it)
                    ).also { state ->
                        updateState(state)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads after the base class has resumed, so returning to the tab always refetches.
        load()
    }
}
