package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen for editing a rental ad's profile; each resume refetches it from the backend, so edits
 * made elsewhere show up on return.
 */
class RentalAdEditProfileViewModel @Inject constructor(
    override val userSettingsDataStore: UserSettingsDataStore
) : BaseRentalAdEditProfileViewModel<
    RentalAdEditProfileScreenArgs,
    RentalAdEditProfileScreenContents>() {

    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            val rentalAdEditProfile = with(RentalAdEndpoints) { backendClient.getRentalAdEditProfile(args.rentalAdId) }
            rentalAdEditProfile.fold(
                {
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            // The error message is shown only when contents are already on screen;
                            // with no contents, the failed state event alone drives what is
                            // displayed.
                            emitMessageErrorUnknown()
                        }
                        // The failure is reported as an event on the current state, so existing
                        // contents are kept rather than replaced.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { profile ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditProfileScreenContents(profile),
                        ),
                    )
                },
            )
        }
    }
}
