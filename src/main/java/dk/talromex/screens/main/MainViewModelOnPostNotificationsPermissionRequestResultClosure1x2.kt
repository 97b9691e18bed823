/*
 * Returns a copy of the contents with the post-notifications request flag set to false, other
 * fields unchanged.
 */
package dk.talromex.screens.main

internal class MainViewModelOnPostNotificationsPermissionRequestResultClosure1x2 :
    suspend (MainScreenContents) -> MainScreenContents {

    override suspend fun invoke(contents: MainScreenContents): MainScreenContents =
        contents.copy(
            requestPostNotificationsPermission = false,
        )
}
