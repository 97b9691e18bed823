/*
 * Picks the bottom spacing Modifier for the profile content from the scaffold's inner padding and
 * whether the keyboard is visible, and exposes that choice as a composable function value.
 */
package dk.talromex.screens.users.profile

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// While the keyboard is shown it is padded for; otherwise only the bottom inner padding applies
internal object ProfileActivityScreenViewClosure3Body {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(contents: ProfileScreenContents, innerPaddingModifier: PaddingValues): Modifier = when {
        // Reading isImeVisible during composition makes the choice update whenever the keyboard
        // appears or hides; the two branches replace each other rather than adding up.
        WindowInsets.isImeVisible -> Modifier.imePadding()
        else -> Modifier.padding(bottom = innerPaddingModifier.calculateBottomPadding())
    }
}

/**
 * Wraps the object so callers get a plain composable lambda, with both arguments passed straight
 * through.
 */
internal val ProfileActivityScreenViewClosure3: @Composable (ProfileScreenContents, PaddingValues) -> Modifier = { p1, p2 -> ProfileActivityScreenViewClosure3Body(p1, p2) }
