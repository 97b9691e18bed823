package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides

// Item key for a header row in the rides list
internal object RidesTabViewRidesTabViewClosure2x2x1x1 : (UserRides.Header) -> Any {
    /**
     * The identifier must be unique among headers, because LazyColumn fails on duplicate keys.
     */
    override fun invoke(header: UserRides.Header): Any = header.identifier
}
