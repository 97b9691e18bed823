/*
 * Turns an avatar menu action, written as an extension composable on TopAppBarActionsScope, into a
 * plain composable that takes the scope as a parameter. The body holds the action, and the factory
 * returns a lambda that passes the scope to the body.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class RentalsTabViewRentalsTabViewClosure1x2Body(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit
) {
    /**
     * The avatar action is drawn in the top bar's actions scope.
     */
    @Composable
    operator fun invoke(`$this$TopAppBar`: TopAppBarActionsScope) {
        avatarMenuAction.invoke(`$this$TopAppBar`)
    }
}

internal fun RentalsTabViewRentalsTabViewClosure1x2(avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalsTabViewRentalsTabViewClosure1x2Body(avatarMenuAction)
    // Each call to this factory makes a new body and a new lambda around the same action.
    return { p1 -> body(p1) }
}
