/*
 * Maps a section event to its identifier, returned as an untyped value.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides

internal object RidesTabViewRidesTabViewClosure2x2x1x3x2 : Function1<UserRides.Section.Event, Any> {
    override fun invoke(event: UserRides.Section.Event): Any {
        return event.identifier
    }
}
