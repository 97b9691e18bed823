/*
 * Adapts the base edit-profile view model to RentalAdEditProfileScreenArgs, with the user settings
 * store injected, and supplies the full generic screen state type.
 */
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

class RentalAdEditProfileViewModel @Inject constructor(
    internal val userSettingsDataStore: UserSettingsDataStore
) : BaseRentalAdEditProfileViewModel<
    RentalAdEditProfileScreenArgs>() {

    /**
     * An anonymous TypeReference subclass keeps ScreenState's type argument at runtime, which
     * erasure would drop.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}
}
