package dk.talromex.screens.onboarding

import Y.CellScope

import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders the legal text with the privacy policy and terms phrases drawn bold and blue.
 */
class SignUpActivityLegalViewClosure1x2(
    private val legalText: String,
    private val privacyPolicyText: String,
    private val termsAndConditionsText: String
) : (CellScope, Composer, Int) -> Unit {
    override fun invoke(cell: CellScope, composer: Composer, changed: Int) {
          // With no relevant change and a skipping composer, the previous text is kept as it is.
          if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1422970406, changed, -1, "dk.talromex.screens.onboarding.SignUpActivity.LegalView.<anonymous>.<anonymous> (SignUpActivity.kt:446)")
          }
          val legalText2 = legalText;
          val privacyPolicyText2 = privacyPolicyText;
          val termsAndConditionsText2 = termsAndConditionsText;
          // indexOf finds the first occurrence only, so a phrase that appears twice is highlighted
          // once.
          val privacyPolicyStart = legalText2.indexOf(privacyPolicyText2);
          val termsStart = legalText2.indexOf(termsAndConditionsText2);
          // The replaceable group keeps the annotated-string building as a separate unit in the
          // composition.
          composer.startReplaceableGroup(-1925728595);
          val text = legalText;
          val builder = AnnotatedString.Builder();
          val it = builder;
          it.append(text);
          // Highlight the privacy policy and terms parts of the legal text
          it.addStyle(SpanStyle(color = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundBlue60, fontWeight = FontWeight.Bold), privacyPolicyStart, privacyPolicyText.length + privacyPolicyStart);
          it.addStyle(SpanStyle(color = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundBlue60, fontWeight = FontWeight.Bold), termsStart, termsAndConditionsText.length + termsStart);
          val annotatedText = it.toAnnotatedString();
          composer.endReplaceableGroup();
          Text(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).bodyM, composer, 0, 0, 131070);

          if (isTraceInProgress()) {
            traceEventEnd()
          }
    }
}
