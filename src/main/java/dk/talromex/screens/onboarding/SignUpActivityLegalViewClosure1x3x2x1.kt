/*
 * Composable that renders the terms-and-conditions label as a Title in the theme's blue.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

class SignUpActivityLegalViewClosure1x3x2x1Body(
    private val termsAndConditionsText: String
) {
    @Composable
    operator fun invoke() {
        Title(termsAndConditionsText, color = TalroMexTheme.colors.foregroundBlue60)
    }
}

/**
 * The text is captured once at creation, so the returned lambda always shows that same string.
 */
fun SignUpActivityLegalViewClosure1x3x2x1(termsAndConditionsText: String): @Composable () -> Unit {
    val body = SignUpActivityLegalViewClosure1x3x2x1Body(termsAndConditionsText)
    return { body() }
}
