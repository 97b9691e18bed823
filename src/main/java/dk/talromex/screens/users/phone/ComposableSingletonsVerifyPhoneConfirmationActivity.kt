package dk.talromex.screens.users.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope as ccb
import androidx.compose.foundation.layout.ColumnScope as u92

/**
 * Lambdas are held once in an object so every composition reuses the same instances.
 */
internal object ComposableSingletonsVerifyPhoneConfirmationActivity {
    val sectionTitle: @Composable ccb.() -> Unit = {
        Text(
            text = L10n.PhoneNumberVerification.sectionTitle,
            style = TalroMexTheme.typography.titleM,
        )
    }
    /**
     * The title keeps the strong body style but takes the blue background colour as its text
     * colour.
     */
    val buttonTitle: @Composable u92.() -> Unit = {
        Text(
            text = L10n.PhoneNumberVerification.Button.title,
            style = TalroMexTheme.typography.bodyMStrong.copy(
                color = TalroMexTheme.colors.backgroundBlue60,
            ),
        )
    }
}
