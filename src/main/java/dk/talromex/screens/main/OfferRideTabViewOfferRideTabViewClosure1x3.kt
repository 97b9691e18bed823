package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Adapts a stored composable action block so it can be invoked as the top bar's actions.
 */
internal class OfferRideTabViewOfferRideTabViewClosure1x3(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit
) : @Composable (TopAppBarActionsScope) -> Unit {
    @Composable
    override fun invoke(topAppBar: TopAppBarActionsScope) {
        avatarMenuAction(topAppBar)
    }
}
