/*
 * Holds the phone confirmation screen's section title and button label as Compose lambdas, each
 * created once as an object field and reused wherever it is passed.
 */
package dk.talromex.screens.users.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

internal object ComposableSingletonsVerifyPhoneConfirmationActivity {
    val sectionTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = L10n.PhoneNumberVerification.sectionTitle,
            style = TalroMexTheme.typography.titleM,
        )
    }
    /**
     * The button label uses bodyMStrong with only its color replaced by backgroundBlue60, and its
     * ColumnScope receiver means it is placed inside column content.
     */
    val buttonTitle: @Composable ColumnScope.() -> Unit = {
        Text(
            text = L10n.PhoneNumberVerification.Button.title,
            style = TalroMexTheme.typography.bodyMStrong.copy(
                color = TalroMexTheme.colors.backgroundBlue60,
            ),
        )
    }
}
