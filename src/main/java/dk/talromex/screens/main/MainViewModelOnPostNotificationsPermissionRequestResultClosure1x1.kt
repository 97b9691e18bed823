/*
 * Reads the flag in the contents that says the post-notifications permission should be requested.
 */
package dk.talromex.screens.main

internal class MainViewModelOnPostNotificationsPermissionRequestResultClosure1x1 :
    suspend (MainScreenContents) -> Boolean {

    override suspend fun invoke(contents: MainScreenContents): Boolean =
        contents.requestPostNotificationsPermission
}
