/*
 * Holds the app's NavHostController and performs top-level route switches: each target replaces
 * the back stack above the graph's start destination.
 */
package dk.talromex.screens.main

import androidx.navigation.NavHostController

class TalroMexAppStateHolder(
    val navController: NavHostController,
) {
    fun navigateToRoute(route: String) {
        // This skips the navigation when the route is already showing.
        if (route == currentRoute) {
            return
        }
        navController.navigate(route) {
            launchSingleTop = true
            restoreState = true
            // Popping back to the innermost start destination while saving state means
            // restoreState can bring back a tab's stack when it is selected again.
            popUpTo(findStartDestination(navController.graph).id) {
                saveState = true
            }
        }
    }

    fun navigateUp(): Boolean {
        return navController.navigateUp()
    }

    val currentRoute: String?
        get() = navController.currentDestination?.route
}
