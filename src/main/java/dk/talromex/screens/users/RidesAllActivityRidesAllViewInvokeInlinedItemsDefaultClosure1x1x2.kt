/*
 * Maps a list index to the key that the held key function gives for the event at that index; an
 * index outside items throws.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRides

class RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: Function1<UserRides.Section.Event, Any>,
    private val items: List<UserRides.Section.Event>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
