/*
 * Holds composable lambdas as top-level values, so each is created once; every one renders a
 * single localized string from L10n.
 */
package dk.talromex.screens.splash

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// Static content slots for the app crash and update dialogs
internal val composableCrashTitleShadow: @Composable () -> Unit = {
    Title(text = L10n.AppCrashDialog.title)
}

/**
 * The update body is plain Text in the theme's bodyM style, while the titles go through Title.
 */
internal val composableUpdateAppBody: @Composable () -> Unit = {
    Text(
        text = L10n.AppCrashDialog.Update.body,
        style = TalroMexTheme.typography.bodyM
    )
}

internal val composableCrashTitle: @Composable () -> Unit = {
    Title(text = L10n.AppCrashDialog.title)
}
