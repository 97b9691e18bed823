/*
 * Wraps a navigation controller for the components screen: reads the current route and switches
 * between routes without stacking duplicate entries.
 */
package dk.talromex.screens.internal.components

import androidx.navigation.NavHostController

/**
 * Used to hold UI-state specific to the components screen.
 */
internal class ComponentsStateHolder(
    val navController: NavHostController,
) {

    val currentRoute: String?
        get() = navController.currentDestination?.route

    fun navigateToRoute(route: String) {
        if (route != currentRoute) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                // Pops back to the graph's innermost start destination, saving the popped state so
                // restoreState can bring it back later.
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
            }
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()
}
