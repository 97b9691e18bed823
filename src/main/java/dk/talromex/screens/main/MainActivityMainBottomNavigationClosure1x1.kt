/*
 * Builds the bottom navigation bar's composable content, with one item for each tab in userTabs.
 * Each item is marked selected when its tab equals selectedUserTab. Each item also gets a click
 * action that passes its own tab to onUserTabClicked.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserTabs

internal class MainActivityMainBottomNavigationClosure1x1Body(
    private val userTabs: UserTabs,
    private val activity: MainActivity,
    private val unreadMessageCount: Int,
    private val selectedUserTab: UserTabs.Tab?,
    private val onUserTabClicked: (UserTabs.Tab) -> Unit,
) {
    @Composable
    operator fun invoke(navigationBar: RowScope) {
        for (tab in userTabs.tabs) {
            // Every item gets the same unreadMessageCount, and selectedUserTab being null leaves
            // no item selected.
            activity.UserTabNavigationBarItem(
                navigationBar,
                tab,
                unreadMessageCount,
                selectedUserTab == tab,
                UserTabClickAction(onUserTabClicked, tab),
            )
        }
    }
}

internal fun MainActivityMainBottomNavigationClosure1x1(userTabs: UserTabs, activity: MainActivity, unreadMessageCount: Int, selectedUserTab: UserTabs.Tab?, onUserTabClicked: (UserTabs.Tab) -> Unit): @Composable (RowScope) -> Unit {
    val body = MainActivityMainBottomNavigationClosure1x1Body(userTabs, activity, unreadMessageCount, selectedUserTab, onUserTabClicked)
    // The lambda keeps the inputs passed when this function was called and matches the plain
    // @Composable (RowScope) -> Unit shape that callers expect.
    return { p1 -> body(p1) }
}
