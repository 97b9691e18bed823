/*
 * Lets screen content call back into its host for custom views, navigation actions, navigation,
 * scroll locking and a progress HUD kept clear of bottom insets. Only ScreenProgressHUD has a
 * body; it reads subscreenPadding to choose its bottom offset.
 */
package dk.talromex.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import dk.talromex.components.assets.Asset
import dk.talromex.screens.composables.ProgressHUD
import dk.talromex.screens.composables.ProgressHUDState

import kotlin.comparisons.maxOf

interface ScreenScope {
    val subscreenPadding: PaddingValues
        get() = PaddingValues()

    @Composable
    fun CustomViewByIdentifier(identifier: String)

    @Composable
    fun RowScope.NavigationAction(asset: Asset, contentDescription: String)

    @Composable
    fun ScreenProgressHUD(
        state: ProgressHUDState,
        innerPadding: PaddingValues,
        onDismiss: () -> Unit
    ) {
        val subscreenBottomPadding = subscreenPadding.calculateBottomPadding()
        // With a 56dp subscreen bottom and a 16dp inner bottom, the HUD sits 72dp up; with zero
        // subscreen padding, a 16dp inner bottom and a 48dp navigation bar, it takes the larger
        // value, 48dp, instead of summing them.
        val bottomPadding = if (subscreenBottomPadding > 0.dp) {
            innerPadding.calculateBottomPadding() + subscreenBottomPadding
        } else {
            // Else we're using the navigation bar padding
            maxOf(
                innerPadding.calculateBottomPadding(),
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
        }
        ProgressHUD(
            state,
            bottomPadding,
            onDismiss
        )
    }

    fun navigate(screenNavigation: ScreenNavigation)

    fun lockUserScroll(lock: Boolean)

    val userScrollEnabled: Boolean
        @Composable get
}
