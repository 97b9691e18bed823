/*
 * Handles up navigation through the activity's navigateUp, using the app state holder and the
 * contents' tabs.
 */
package dk.talromex.screens.main

internal class MainActivityScreenViewClosure2x3(
    private val activity: MainActivity,
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val contents: MainScreenContents,
) : () -> Unit {
    override fun invoke() {
        activity.navigateUp(talroMexAppStateHolder, contents.userTabs)
    }
}
