/*
 * Turns a composable with a TopAppBarActionsScope receiver into a composable that takes the scope
 * as a plain parameter. The body calls avatarMenuAction with the given scope as its receiver, so
 * the actions slot shows whatever that lambda draws.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class OfferRideTabViewOfferRideTabViewClosure1x3Body(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) {
        avatarMenuAction(topAppBar)
    }
}

internal fun OfferRideTabViewOfferRideTabViewClosure1x3(avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit): @Composable (TopAppBarActionsScope) -> Unit {
    val body = OfferRideTabViewOfferRideTabViewClosure1x3Body(avatarMenuAction)
    return { p1 -> body(p1) }
}
