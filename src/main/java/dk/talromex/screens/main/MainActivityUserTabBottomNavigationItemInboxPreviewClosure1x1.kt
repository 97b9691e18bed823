/*
 * Renders a single bottom navigation item for an inbox tab from fixed literal values through the
 * activity's UserTabNavigationBarItem. The factory wraps it as a RowScope composable lambda.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserTabs

internal class MainActivityUserTabBottomNavigationItemInboxPreviewClosure1x1Body(private val activity: MainActivity) {
    @Composable
    operator fun invoke(navigationBarScope: RowScope) {
        // All arguments are literals: an InboxTab with a null first field, the BUBBLE icon and the
        // "Inbox" label, then 2, true and a click handler that does nothing.
        activity.UserTabNavigationBarItem(
            navigationBarScope,
            UserTabs.Tab.InboxTab(null, UserTabs.Tab.NamedIcon.BUBBLE, "Inbox"),
            2,
            true,
            {
                // ignore
            }
        )
    }
}

internal fun MainActivityUserTabBottomNavigationItemInboxPreviewClosure1x1(activity: MainActivity): @Composable (RowScope) -> Unit {
    val body = MainActivityUserTabBottomNavigationItemInboxPreviewClosure1x1Body(activity)
    return { p1 -> body(p1) }
}
