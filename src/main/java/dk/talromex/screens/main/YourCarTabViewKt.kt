package dk.talromex.screens.main

import android.net.Uri

import androidx.compose.runtime.Composable

import dk.talromex.screens.ScreenScope
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

import androidx.activity.result.ActivityResultLauncher as be
import unnamed.ccb
import unnamed.gf9

/**
 * Reuses the rental ad edit profile screen as a tab. The empty content handler means contents need
 * no extra handling here; launchers and managers are passed through unchanged.
 */
@Suppress("LongParameterList")
@Composable
public fun YourCarTabView(
    scope: ScreenScope,
    tabBarContent: @Composable ccb.() -> Unit,
    permissionLauncher: be<Array<String>>,
    permissionManager: PermissionManager,
    appSettingsLauncher: be<gf9>,
    uriLauncher: be<Uri>,
    uriManager: UriManager,
    model: YourCarTabViewModel,
) = RentalAdEditProfileView(
    scope = scope,
    tabBarContent = tabBarContent,
    contentHandler = {},
    permissionLauncher = permissionLauncher,
    permissionManager = permissionManager,
    appSettingsLauncher = appSettingsLauncher,
    uriLauncher = uriLauncher,
    uriManager = uriManager,
    model = model,
)
