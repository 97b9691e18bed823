/*
 * Wraps a NavController to navigate by route name, skipping navigation to the route already shown.
 */
package dk.talromex.screens.internal.animations

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class InternalAnimationsStateHolder(val navController: NavHostController) {

    val currentRoute: String? get() = navController.currentDestination?.route

    fun navigateToRoute(route: String) {
        if (route != currentRoute)
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                // Pops back to the start destination while saving state, keeping the stack shallow
                // so restoreState can bring back saved routes.
                popUpTo(navController.graph.findStartDestination().id) {
                    this.saveState = true
                }
            }
    }

    fun navigateUp() = navController.navigateUp()
}

/*
 * Resolves the innermost non-NavGraph start destination by repeatedly following NavGraph start
 * destinations, and provides one InternalAnimationsStateHolder per NavHostController that survives
 * recomposition.
 */
internal fun NavDestination.findStartDestination(): NavDestination {
    var startDestination = this

    // The loop unwraps one nesting level per pass and stops at the first value that is not an
    // NavGraph.
    while (startDestination is NavGraph) {
        startDestination = startDestination.getStartDestinationNode()
    }

    return startDestination
}

/**
 * Gets the start destination of a graph
 */
private fun NavGraph.getStartDestinationNode(): NavDestination {
    // requireNotNull throws IllegalArgumentException when the lookup yields null.
    return requireNotNull(findNode(startDestinationId))
}

@Composable
internal fun rememberInternalAnimationsStateHolder(
    navController: NavHostController = rememberNavController(),
): InternalAnimationsStateHolder {
    // Keying remember on navController builds a new holder whenever a different controller is
    // passed.
    return remember(navController) {
        InternalAnimationsStateHolder(navController)
    }
}
