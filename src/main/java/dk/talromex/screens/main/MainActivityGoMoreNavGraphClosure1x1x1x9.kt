/*
 * Gives the top app bar a composable actions block: the factory stores the activity in a body
 * object, and the returned lambda renders its AvatarAction.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class MainActivityGoMoreNavGraphClosure1x1x1x9Body(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        activity.AvatarAction()
    }
}

/**
 * Each call yields a new body and lambda, and nothing is shared between separate calls.
 */
internal fun MainActivityGoMoreNavGraphClosure1x1x1x9(activity: MainActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = MainActivityGoMoreNavGraphClosure1x1x1x9Body(activity)
    return { p1 -> body(p1) }
}
