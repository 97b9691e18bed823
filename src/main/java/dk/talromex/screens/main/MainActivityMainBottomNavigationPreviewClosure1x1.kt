/*
 * Tab click handler that does nothing with the clicked tab.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabs

internal object MainActivityMainBottomNavigationPreviewClosure1x1 : (UserTabs.Tab) -> Unit {
    override fun invoke(it: UserTabs.Tab) {
    }
}
