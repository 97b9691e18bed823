package dk.talromex.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserTabs

internal class MainActivityMainBottomNavigationClosure1x1(
    private val userTabs: UserTabs,
    private val activity: MainActivity,
    private val unreadMessageCount: Int,
    private val selectedUserTab: UserTabs.Tab?,
    private val onUserTabClicked: (UserTabs.Tab) -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(navigationBar: RowScope) {
        // One item per tab in list order; only the tab equal to the selected one is marked
        // selected, and a null selection marks none.
        for (tab in userTabs.tabs) {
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
