/*
 * Maps a list index to the content type that the held function gives for the event at that index;
 * an index outside items throws.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRides

class RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<UserRides.Section.Event>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
