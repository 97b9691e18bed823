/*
 * Wraps a NavController to navigate by route name, skipping navigation to the route already shown.
 */
package dk.talromex.screens.internal.animations

import androidx.navigation.NavController

class InternalAnimationsStateHolder(val navController: NavController) {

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
