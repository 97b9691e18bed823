/*
 * Holds the phone number screen's section title as a Compose lambda in the titleM style, created
 * once as an object field and reused on every use.
 */
package dk.talromex.screens.users.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.RowScope

internal object ComposableSingletonsVerifyPhoneNumberActivity {
    val sectionTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = L10n.PhoneNumber.sectionTitle,
            style = TalroMexTheme.typography.titleM,
        )
    }
}
