package dk.talromex.screens.main

import Y.D_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserTabs
import r0.l_2
import r0.o_2

internal class MainActivityMainBottomNavigationClosure1x1(
    private val userTabs: UserTabs,
    private val activity: MainActivity,
    private val unreadMessageCount: Int,
    private val selectedUserTab: UserTabs.Tab?,
    private val onUserTabClicked: (UserTabs.Tab) -> Unit,
) : @Composable (D_2, l_2, Int) -> Unit {
    @Composable
    override fun invoke(navigationBar: D_2, composer: l_2, changed: Int) {
        var changed = changed
        // The low bits 14 carry the receiver's change state; when they are zero the receiver has
        // not been checked yet, so compare it now and record 4 for changed or 2 for unchanged.
        if ((changed and 14) == 0) {
            changed = changed or if (composer.R(navigationBar)) 4 else 2
        }
        // The value 18 in bits 91 means every tracked input is unchanged, so the body may be
        // skipped if the composer allows it.
        if ((changed and 91) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(1843863975, changed, -1, "dk.talromex.screens.main.MainActivity.MainBottomNavigation.<anonymous>.<anonymous> (MainActivity.kt:538)")
            }
            // One item per tab in list order; only the tab equal to the selected one is marked
            // selected, and a null selection marks none.
            for (tab in userTabs.tabs) {
                activity.UserTabNavigationBarItem(
                    navigationBar,
                    tab,
                    unreadMessageCount,
                    selectedUserTab == tab,
                    UserTabClickAction(onUserTabClicked, tab),
                    // Forwards the receiver's change bits together with fixed stability flags.
                    composer, (changed and 14) or 0x40040
                )
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
