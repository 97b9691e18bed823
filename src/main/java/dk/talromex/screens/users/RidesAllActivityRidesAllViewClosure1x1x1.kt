/*
 * Returns the given event's identifier as a key value typed Any.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRides

internal object RidesAllActivityRidesAllViewClosure1x1x1 : Function1<UserRides.Section.Event, Any> {
    override fun invoke(event: UserRides.Section.Event): Any {
        return event.identifier
    }
}
