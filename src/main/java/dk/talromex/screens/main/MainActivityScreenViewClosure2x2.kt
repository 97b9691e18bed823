/*
 * Builds the navigation graph by passing the NavGraphBuilder, the system UI controller and the
 * contents' user tabs to the activity's talroMexNavGraph.
 */
package dk.talromex.screens.main

import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.navigation.NavGraphBuilder

internal class MainActivityScreenViewClosure2x2(
    private val activity: MainActivity,
    private val systemUiController: SystemUiController,
    private val contents: MainScreenContents,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        activity.talroMexNavGraph(navHost, systemUiController, contents.userTabs)
    }
}
