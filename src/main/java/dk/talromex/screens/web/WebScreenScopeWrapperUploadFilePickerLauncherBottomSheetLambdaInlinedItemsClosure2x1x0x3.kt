/*
 * Turns a list of file picker configurations into item content for a lazy list. The factory at the
 * bottom captures the list, camera permission state, wrapper, cancel callback and permission
 * manager in one body object. It returns a composable lambda that hands each item's index to that
 * body, which builds the cell for the matching configuration.
 */
package dk.talromex.screens.web

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.talromex.components.composables.Cell
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionStatus

/**
 * One row of the picker sheet: a cell labelled by the configuration's kind that launches that
 * picker when clicked.
 */
internal class WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetLambdaInlinedItemsClosure2x1x0x3Body(
    val launchFilePickerConfigurations: List<FilePickerConfiguration>,
    val cameraPermissionStatusDelegate: State<PermissionStatus>,
    val wrapper: WebScreenScopeWrapper<*, *, *>,
    val cancelFilePicker: () -> Unit,
    val permissionManager: PermissionManager,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be below the list's size, since a larger
        // index throws.
        val filePickerConfiguration = launchFilePickerConfigurations[index]
        // A new click closure is built on every call, carrying this configuration with the
        // wrapper, cancel callback, permission manager and camera permission state.
        Cell(
            style = Cell.Style.Regular(),
            onClick = WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x1x1(
                filePickerConfiguration,
                wrapper,
                cancelFilePicker,
                permissionManager,
                cameraPermissionStatusDelegate,
            ),
            content = WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x2(filePickerConfiguration),
        )
    }
}

internal fun WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetLambdaInlinedItemsClosure2x1x0x3(launchFilePickerConfigurations: List<FilePickerConfiguration>, cameraPermissionStatusDelegate: State<PermissionStatus>, wrapper: WebScreenScopeWrapper<*, *, *>, cancelFilePicker: () -> Unit, permissionManager: PermissionManager): @Composable (LazyItemScope, Int) -> Unit {
    val body = WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetLambdaInlinedItemsClosure2x1x0x3Body(launchFilePickerConfigurations, cameraPermissionStatusDelegate, wrapper, cancelFilePicker, permissionManager)
    // The lambda only forwards its two arguments, so every item shares the single body built
    // above.
    return { p1, p2 -> body(p1, p2) }
}
