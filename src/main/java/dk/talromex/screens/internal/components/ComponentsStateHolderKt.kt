/*
 * Navigation helpers for the components screen: one resolves the leaf start destination through
 * nested graphs, and one keeps a single state holder per navigation controller across
 * recompositions.
 */
@file:JvmName("ComponentsStateHolderKt")

package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

internal fun NavDestination.findStartDestination(): NavDestination {
    var startDestination = this
    // Descends through nested graphs until a plain destination is reached, so a graph whose start
    // is a subgraph yields that subgraph's start screen.
    while (startDestination is NavGraph) {
        startDestination = startDestination.getStartDestinationNode()
    }
    return startDestination
}

/**
 * Throws IllegalArgumentException if the start id matches no node.
 */
private fun NavGraph.getStartDestinationNode(): NavDestination =
    requireNotNull(findNode(startDestinationId))

@Composable
internal fun rememberComponentsStateHolder(
    navController: NavHostController = rememberNavController(),
): ComponentsStateHolder =
    remember(navController) { ComponentsStateHolder(navController) }
