/*
 * Fills a lazy list with one row per event in the loaded user rides. It hands the list's items
 * call the event count plus three function objects. Each of them holds the same event list, and
 * the last one also holds the activity.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyListScope

internal class RidesAllActivityRidesAllViewClosure1x1(
    private val contents: RidesAllScreenContents,
    private val activity: RidesAllActivity
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Read once per call, so the count and every function object below share one list and
        // agree on which index maps to which event.
        val events = contents.userRidesAll.events

        // items(count, key, contentType, itemContent)
        lazyListScope.items(
            events.count(),
            RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x2(
                RidesAllActivityRidesAllViewClosure1x1x1,
                events
            ),
            RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x3(
                RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x1,
                events
            ),
            RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x4(events, activity)
        )
    }
}
