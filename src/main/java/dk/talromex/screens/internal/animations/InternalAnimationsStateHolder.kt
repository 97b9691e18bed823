/*
 * Wraps a NavController to navigate by route name, skipping navigation to the route already shown.
 */
package dk.talromex.screens.internal.animations

import androidx.navigation.NavController
import androidx.navigation.NavDestination as e0_2
import androidx.navigation.NavGraph as h0_2
import androidx.navigation.NavHostController as m0_2
import androidx.navigation.compose.rememberNavController as a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class InternalAnimationsStateHolder(val navController: m0_2) {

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
 * Resolves the innermost non-h0_2 start destination by repeatedly following h0_2 start
 * destinations, and provides one InternalAnimationsStateHolder per m0_2 that survives
 * recomposition.
 */
internal fun e0_2.findStartDestination(): e0_2 {
    var startDestination = this

    // The loop unwraps one nesting level per pass and stops at the first value that is not an
    // h0_2.
    while (startDestination is h0_2) {
        startDestination = startDestination.getStartDestinationNode()
    }

    return startDestination
}

/**
 * Gets the start destination of a graph
 */
private fun h0_2.getStartDestinationNode(): e0_2 {
    // requireNotNull throws IllegalArgumentException when the lookup yields null.
    return requireNotNull(findNode(startDestinationId))
}

@Composable
internal fun rememberInternalAnimationsStateHolder(
    navController: m0_2 = a(),
): InternalAnimationsStateHolder {
    // Keying remember on navController builds a new holder whenever a different controller is
    // passed.
    return remember(navController) {
        InternalAnimationsStateHolder(navController)
    }
}
