/*
 * Builds the label for one row of the upload picker sheet. The body class keeps the configuration,
 * and its composable invoke shows the camera, file or gallery text for that subclass. The factory
 * function wraps the body in a composable lambda that takes a ColumnScope, which is the shape a
 * row's content needs.
 */
package dk.talromex.screens.web

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text

internal class WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x2Body(
    val filePickerConfiguration: FilePickerConfiguration,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = when (filePickerConfiguration) {
                is FilePickerConfiguration.Camera -> L10n.Shared.FilePicker.camera
                is FilePickerConfiguration.Document -> L10n.Shared.FilePicker.file
                is FilePickerConfiguration.Gallery -> L10n.Shared.FilePicker.gallery
            },
            style = TalroMexTheme.typography.bodyM,
        )
    }
}

internal fun WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x2(filePickerConfiguration: FilePickerConfiguration): @Composable (ColumnScope) -> Unit {
    val body = WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x2Body(filePickerConfiguration)
    // The returned lambda calls the same body instance on every composition.
    return { p1 -> body(p1) }
}
