/*
 * Binds one tab to a callback, so a click with no arguments calls onUserTabClicked with that tab.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabs

internal class UserTabClickAction(
    private val onUserTabClicked: (UserTabs.Tab) -> Unit,
    private val userTab: UserTabs.Tab,
) : () -> Unit {
    override fun invoke() {
        onUserTabClicked(userTab)
    }
}
