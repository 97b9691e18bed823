/*
 * Adapts a ScreenActivity and a shared scroll flag to ScreenScope: scroll locking flips the flag,
 * while navigation and navigation actions are delegated to the activity.
 */
package dk.talromex.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.assets.Asset

internal class ScreenViewWrapperScreenScope(
    private val userScrollEnabled: MutableState<Boolean>,
    private val activity: ScreenActivity,
) : ScreenScope {

    @Composable
    override fun getUserScrollEnabled(): Boolean {
        // Reading the state inside composition makes callers recompose when the lock changes.
        return userScrollEnabled.value
    }

    override fun lockUserScroll(lock: Boolean) {
        // The flag is inverted, so lockUserScroll(true) stores false and disables scrolling.
        userScrollEnabled.value = !lock
    }

    override fun navigate(screenNavigation: ScreenNavigation) {
        activity.navigate(screenNavigation)
    }

    @Composable
    override fun NavigationAction(
        rowScope: RowScope,
        asset: Asset,
        identifier: String,
    ) {
        activity.ScreenNavigationAction(
            rowScope,
            asset,
            identifier,
        )
    }

    /**
     * Renders nothing for any identifier.
     */
    @Composable
    override fun CustomViewByIdentifier(identifier: String) {
    }
}
