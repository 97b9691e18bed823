/*
 * Shows the user tab's API screen by passing the given launchers, managers and view model to the
 * shared ApiScreenView. It adds a top app bar with the caller's actions and content padding that
 * depends on whether the keyboard is shown.
 */
package dk.talromex.screens.main

import android.net.Uri

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.screens.api.BasicApiScreenContents
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserTabApiScreenView(
    scope: ScreenScope,
    topBarActions: @Composable RowScope.() -> Unit,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    launchSettings: ActivityResultLauncher<PickVisualMediaRequest>,
    launchUri: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: UserTabApiScreenViewModel,
) {
    // A fresh lazy list state is remembered at this call site, so the scroll position belongs to
    // this composable's place in the composition.
    scope.ApiScreenView(
        rememberLazyListState(),
        topBar = { _: ScreenState<BasicApiScreenContents> ->
            TopAppBar(actions = topBarActions)
        },
        contentModifier = { _: BasicApiScreenContents, padding ->
            // While the keyboard is shown only the top padding is kept and the IME insets are applied instead
            if (WindowInsets.isImeVisible) {
                Modifier.padding(top = padding.calculateTopPadding()).imePadding()
            } else {
                Modifier.padding(padding)
            }
        },
        scrollOffset = { _ -> 0 },
        fileUploadLauncher = permissionLauncher,
        permissionManager = permissionManager,
        pickPictureLauncher = launchSettings,
        takePictureLauncher = launchUri,
        uriManager = uriManager,
        model = model,
    )
}
