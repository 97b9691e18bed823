/*
 * Forwards every ScreenScope member to the wrapped screenScope, except ScreenProgressHUD, so a
 * subclass overrides only what it changes.
 */
package dk.talromex.screens

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Asset
import dk.talromex.screens.composables.ProgressHUDState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

abstract class ScreenScopeWrapper (
    val screenScope: ScreenScope
): ScreenScope {
    /**
     * Copied once at construction, so later changes to screenScope.subscreenPadding are not seen
     * here.
     */
    override val subscreenPadding = screenScope.subscreenPadding

    override fun navigate(screenNavigation: ScreenNavigation) {
        screenScope.navigate(screenNavigation)
    }
    override fun lockUserScroll(lock: Boolean) {
        screenScope.lockUserScroll(lock)
    }
    @Composable
    override fun RowScope.NavigationAction(icon: Asset, iconDescription: String) {
        // with() supplies screenScope as the dispatch receiver, while this function's RowScope
        // stays the extension receiver.
        with(screenScope) { NavigationAction(icon, iconDescription) }
    }
    @Composable
    override fun ScreenProgressHUD(hudState: ProgressHUDState, padding: PaddingValues,
        onClose: () -> Unit
    ) {
        // Runs ScreenScope's own default body instead of forwarding to screenScope.
        super.ScreenProgressHUD(hudState, padding, onClose)
    }
    override val userScrollEnabled: Boolean
        @Composable get() = screenScope.userScrollEnabled
    @Composable
    override fun CustomViewByIdentifier(identifier: String) {
        return screenScope.CustomViewByIdentifier(identifier)
    }
}
