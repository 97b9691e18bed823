/*
 * Sets up composable previews. It installs a translator built from the current context, applies
 * TalroMexTheme with the requested dark mode, and then provides the action, location, logger and
 * permission managers plus an image preview handler through composition locals before running the
 * content. Each manager parameter defaults to its Preview object, so a caller overrides only what
 * a given preview needs.
 */
package dk.talromex.composables.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import coil3.compose.LocalAsyncImagePreviewHandler
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.PreviewAsyncImagePreviewHandler
import dk.talromex.core.logger.Logger
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.PreviewActionManager
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.PreviewTranslator
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.location.PreviewLocationManager
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.logger.PreviewLogger
import dk.talromex.utils.logger.localLogger
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PreviewPermissionManager
import dk.talromex.utils.permissions.LocalPermissionManager

@Composable
fun TalroMexThemePreview(
    darkTheme: Boolean = isSystemInDarkTheme(),
    actionManager: ActionManager = PreviewActionManager,
    locationManager: LocationManager = PreviewLocationManager,
    logger: Logger = PreviewLogger,
    permissionManager: PermissionManager = PreviewPermissionManager,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // This is set before content composes, so text read through L10n during composition uses it.
    // It writes shared global state on every composition rather than providing it through a local.
    L10n.translationHelper = PreviewTranslator(context)

    TalroMexTheme(darkTheme = darkTheme) {
        // Locals are provided inside TalroMexTheme, so content sees both the theme and these
        // managers; any manager a screen reads but is missing here falls back to its local
        // default.
        CompositionLocalProvider(
            LocalActionManager provides actionManager,
            LocalAsyncImagePreviewHandler provides PreviewAsyncImagePreviewHandler,
            LocalLocationManager provides locationManager,
            localLogger provides logger,
            LocalPermissionManager provides permissionManager,
        ) {
            // Content composes last, inside both the theme and the provider, so it sees all of
            // them.
            content()
        }
    }
}
