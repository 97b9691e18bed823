/*
 * Serializable screen contents for the search rental tab, pairing the environment brand and an
 * authentication flag with the user's search rental data.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.EnvironmentConfig
import kotlinx.serialization.Serializable

@Serializable
data class SearchRentalTabScreenContents(
    val brand: EnvironmentConfig.Brand,
    val isUserAuthenticated: Boolean,
    val userSearchRental: UserSearchRental
) : ScreenContents
