/*
 * Loaded contents of the rides screen: one user-rides object that supplies the title and the
 * events.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.screens.ScreenContents

data class RidesAllScreenContents(
    val userRidesAll: UserRidesAll
) : ScreenContents
