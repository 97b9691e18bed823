/*
 * Renders the legal paragraph as one Text, with the privacy-policy and terms substrings drawn bold
 * in the theme's blue. The body finds each substring with indexOf in the full text and styles that
 * range on an AnnotatedString built from the whole paragraph. The factory wraps the body in a
 * composable lambda for a column cell.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import dk.talromex.components.theme.TalroMexTheme

class SignUpActivityLegalViewClosure1x2Body(
    private val legalText: String,
    private val privacyPolicyText: String,
    private val termsAndConditionsText: String
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // indexOf finds only the first occurrence, or -1 if absent; for example, a legal text of
        // "Read Terms" with a terms text of "Terms" gives start 5 and range 5 to 10.
        val privacyPolicyStart = legalText.indexOf(privacyPolicyText)
        val termsStart = legalText.indexOf(termsAndConditionsText)
        // The color is read inside the composable, so it follows the current TalroMexTheme.
        val highlightColor = TalroMexTheme.colors.foregroundBlue60
        val annotatedText = AnnotatedString.Builder().run {
            append(legalText)
            // Highlight the privacy policy and terms parts of the legal text
            addStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold), privacyPolicyStart, privacyPolicyText.length + privacyPolicyStart)
            // The end index is exclusive, so start plus length covers exactly the matched
            // substring.
            addStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold), termsStart, termsAndConditionsText.length + termsStart)
            toAnnotatedString()
        }
        Text(annotatedText, style = TalroMexTheme.typography.bodyM)
    }
}

fun SignUpActivityLegalViewClosure1x2(legalText: String, privacyPolicyText: String, termsAndConditionsText: String): @Composable (ColumnScope) -> Unit {
    val body = SignUpActivityLegalViewClosure1x2Body(legalText, privacyPolicyText, termsAndConditionsText)
    return { p1 -> body(p1) }
}
