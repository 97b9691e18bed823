package dk.talromex.screens.main

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarActionsScopeImpl
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileView

/**
 * Reuses the rental ad edit profile screen as a tab, with the avatar menu in its top bar. The tab
 * has no screen activity of its own, so the document, gallery and camera pickers of the profile's
 * uploads are registered here and hand their results to the model, as LimitedApiScreenActivity's
 * do.
 */
@Suppress("LongParameterList")
@Composable
public fun MainActivity.YourCarTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: YourCarTabViewModel,
) {
    val contentResolver = LocalContext.current.contentResolver
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val inputStream = uri?.let { runCatching { contentResolver.openInputStream(it) }.getOrNull() }
        when {
            uri == null -> viewModel.onActiveFileUploadCanceled()
            inputStream == null -> viewModel.onActiveFileUploadError()
            else -> viewModel.onActiveFileUploadSelected(contentResolver.getType(uri), inputStream)
        }
    }
    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val inputStream = uri?.let { runCatching { contentResolver.openInputStream(it) }.getOrNull() }
        when {
            uri == null -> viewModel.onActivePictureUploadCanceled()
            inputStream == null -> viewModel.onActivePictureUploadError()
            else -> viewModel.onActivePictureUploadSelectedFromLibrary(inputStream)
        }
    }
    val uriLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) viewModel.onActivePictureUploadCaptured() else viewModel.onActivePictureUploadCanceled()
    }
    RentalAdEditProfileView(
        content = { TopAppBarActionsScopeImpl(this).avatarMenuAction() },
        action = null,
        permissionLauncher = permissionLauncher,
        permissionManager = permissionManager,
        pickLauncher = pickLauncher,
        uriLauncher = uriLauncher,
        uriManager = uriManager,
        model = viewModel,
    )
}
