/*
 * Provides the helpers that resolve a graph's innermost start destination and remember one
 * TalroMexAppStateHolder per NavHostController in Compose.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

internal fun findStartDestination(graph: NavDestination): NavDestination {
    var startDestination: NavDestination = graph
    // This descends through nested graphs. For example, root graph → start graph "home" → start
    // destination "feed" returns "feed", the first destination that is not a NavGraph.
    while (startDestination is NavGraph) {
        val parent = startDestination
        startDestination = parent.startDestination
    }
    return startDestination
}

private val NavGraph.startDestination: NavDestination
    get() = requireNotNull(findNode(startDestinationId))

@Composable
fun rememberTalroMexAppStateHolder(
    navController: NavHostController = rememberNavController(),
): TalroMexAppStateHolder {
    // Keying on navController keeps the same holder across recompositions and builds a new one
    // only when the controller changes.
    return remember(navController) {
        TalroMexAppStateHolder(navController = navController)
    }
}
