package dk.talromex.screens.main

import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.navigation.NavGraphBuilder as t_2

internal class MainActivityScreenViewClosure2x2(
    private val activity: MainActivity,
    private val systemUiController: b_2,
    private val contents: MainScreenContents,
) : (t_2) -> Unit {
    /**
     * Builds the navigation graph with the current contents' tabs.
     */
    override fun invoke(navHost: t_2) {
        activity.talroMexNavGraph(navHost, systemUiController, contents.userTabs)
    }
}
