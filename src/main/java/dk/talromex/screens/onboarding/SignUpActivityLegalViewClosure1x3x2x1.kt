package dk.talromex.screens.onboarding

import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Title for the terms-and-conditions link, drawn in the same blue as the highlighted phrases.
 */
class SignUpActivityLegalViewClosure1x3x2x1(
    private val termsAndConditionsText: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
          // Skips recomposition when nothing has changed and the composer allows skipping.
          if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(1160675575, changed, -1, "dk.talromex.screens.onboarding.SignUpActivity.LegalView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SignUpActivity.kt:479)")
          }
          Title(termsAndConditionsText, null, TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundBlue60, composer, 0, 2);

          if (isTraceInProgress()) {
            traceEventEnd()
          }
    }
}
