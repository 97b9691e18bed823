package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.material3.Text
import unnamed.u92

/**
 * Uses plain Text with the titleL style instead of the Title composable that the edit-day titles
 * use.
 */
@Composable
fun u92.keyExchangeTitle() {
    Text(
        text = L10n.KeyExchange.title,
        style = TalroMexTheme.typography.titleL,
    )
}





@Composable
fun u92.keyExchangeInstructionsContent() {
    Text(
        text = L10n.KeyExchange.Instructions.content,
        style = TalroMexTheme.typography.bodyM,
    )
}
