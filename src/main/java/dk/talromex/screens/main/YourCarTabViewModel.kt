package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileViewModel
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenContents
import javax.inject.Inject

/**
 * View model for the car tab; it reloads the rental ad's edit overview every time the screen
 * resumes (the API screen base does so from the args' endpoint path).
 */
class YourCarTabViewModel @Inject constructor(
    internal val userSettingsDataStore: UserSettingsDataStore
) : BaseRentalAdEditProfileViewModel<YourCarTabScreenArgs>() {

    /**
     * Keeps the full generic type at runtime so Jackson can restore the saved screen state.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}
}
