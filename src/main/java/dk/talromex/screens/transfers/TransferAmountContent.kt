/*
 * Formats a transfer's amount through CurrencyUtils, using the activity's logger, and shows it as
 * bodyM text.
 */
package dk.talromex.screens.transfers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

@Composable
internal fun TransferAmountContent(
    transfer: Transfer,
    activity: TransfersActivity,
) {
    val amount: String = CurrencyUtils.format(transfer.amount, activity.logger)
    // Negative amounts are shown in red.
    val amountStyle = TalroMexTheme.typography.bodyM.copy(
        color = when {
            // The sign test uses the float value, so an amount of exactly zero falls to the else
            // branch and keeps bodyM's own colour.
            transfer.amount.amount.floatValue < 0.0f ->
                TalroMexTheme.colors.foregroundRed60
            else ->
                TalroMexTheme.typography.bodyM.color
        },
    )

    Text(
        text = amount,
        style = amountStyle,
    )
}
