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

import unnamed.ActivityLaunchRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState

@Composable
fun UserTabApiScreenView(
    scope: ScreenScope,
    topBarActions: @Composable RowScope.() -> Unit,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    launchSettings: ActivityResultLauncher<ActivityLaunchRequest>,
    launchUri: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: UserTabApiScreenViewModel,
) {
    dk.talromex.screens.api.ApiScreenView(
        rememberLazyListState(),
        topBar = { _: ScreenState ->
            TopAppBar(actions = topBarActions)
        },
        contentModifier = { _: BasicApiScreenContents, padding ->
            // While the keyboard is shown only the top padding is kept and the IME insets are applied instead
            if (WindowInsetsHolder.current().ime.isVisible) {
                Modifier.padding(top = padding.calculateTopPadding()).imePadding()
            } else {
                Modifier.padding(padding)
            }
        },
        contentBottomPadding = { _ -> 0 },
        permissionLauncher = permissionLauncher,
        permissionManager = permissionManager,
        launchSettings = launchSettings,
        launchUri = launchUri,
        uriManager = uriManager,
        viewModel = model,
    )
}
