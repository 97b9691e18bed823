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
    private val userScrollEnabledState: MutableState<Boolean>,
    private val activity: ScreenActivity<*, *, *>,
) : ScreenScope {

    override val userScrollEnabled: Boolean
        // Reading the state inside composition makes callers recompose when the lock changes.
        @Composable get() = userScrollEnabledState.value

    override fun lockUserScroll(lock: Boolean) {
        // The flag is inverted, so lockUserScroll(true) stores false and disables scrolling.
        userScrollEnabledState.value = !lock
    }

    override fun navigate(screenNavigation: ScreenNavigation) {
        activity.navigate(screenNavigation)
    }

    @Composable
    override fun RowScope.NavigationAction(
        asset: Asset,
        contentDescription: String,
    ) {
        with(activity) {
            ScreenNavigationAction(
                asset,
                contentDescription,
            )
        }
    }

    /**
     * Renders nothing for any identifier.
     */
    @Composable
    override fun CustomViewByIdentifier(identifier: String) {
    }
}
