/*
 * Renders the rental ad edit screen by configuring the shared API screen view with a top bar,
 * content padding and the permission and media launchers. The top bar inspects the loaded
 * contents. When the overview header holds a car creation entry, the navigation slot becomes a
 * text button that calls the view model with that entry; otherwise it shows the caller's action,
 * which may be null. All launchers, managers and the view model pass through unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

// region Content
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <Args : BaseRentalAdEditProfileScreenArgs, ViewModel : BaseRentalAdEditProfileViewModel<Args>> ScreenScope.RentalAdEditProfileView(
    content: @Composable RowScope.() -> Unit,
    action: (@Composable RowScope.() -> Unit)?,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    uriLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: ViewModel
) {
    // The list state is remembered across recompositions and handed to the API view, so the scroll
    // position persists while this screen stays composed.
    val bodyGroup = rememberLazyListState()

    ApiScreenView(
        lazyListState = bodyGroup,
        topBar = { screenState ->
            val carCreation =
                (screenState.contentsOrNull() as RentalAdEditProfileScreenContents?)?.model?.header?.carCreation
            TopAppBar(
                // A car creation entry in the header replaces the given action with a text button
                navigationIcon = if (carCreation != null) {
                    {
                        // The label is the entry's title, and the click passes the whole car
                        // creation entry to the view model, not only its title.
                        TextAction(
                            text = carCreation.title,
                            onClick = {
                                model.onCreateRentalAdClicked(carCreation)
                            }
                        )
                    }
                } else {
                    // This branch is also taken when contentsOrNull returns null, because null
                    // passes the nullable cast and leaves carCreation null.
                    action
                },
                actionsContent = { content() }
            )
        },
        contentModifier = { _: RentalAdEditProfileScreenContents, padding ->
            // While the keyboard is shown only the top padding is kept and the IME insets pad the bottom
            if (WindowInsets.isImeVisible) {
                // The bottom scaffold padding is dropped because imePadding already pads the
                // bottom for the keyboard, so the bottom space is not added twice.
                Modifier.padding(top = padding.calculateTopPadding()).imePadding()
            } else {
                // Without the keyboard, every side of the scaffold padding applies.
                Modifier.padding(padding)
            }
        },
        scrollOffset = { 0 },
        fileUploadLauncher = permissionLauncher,
        permissionManager = permissionManager,
        pickPictureLauncher = pickLauncher,
        takePictureLauncher = uriLauncher,
        uriManager = uriManager,
        model = model
    )
}
// endregion Content
