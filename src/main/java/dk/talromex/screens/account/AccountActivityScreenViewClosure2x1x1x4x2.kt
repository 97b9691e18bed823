/*
 * Builds column content that shows an account approval notice as a title over a subtitle in gray.
 * Both strings are read from the notice passed in.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class AccountActivityScreenViewClosure2x1x1x4x2Body(
    private val approvalNotice: AccountDetails.User.ApprovalNotice
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(text = approvalNotice.title)
        Subtitle(
            text = approvalNotice.subtitle,
            color = TalroMexTheme.colors.foregroundGray100
        )
    }
}

internal fun AccountActivityScreenViewClosure2x1x1x4x2(approvalNotice: AccountDetails.User.ApprovalNotice): @Composable (ColumnScope) -> Unit {
    val body = AccountActivityScreenViewClosure2x1x1x4x2Body(approvalNotice)
    // The returned lambda reuses the single body built here, so every call renders the same
    // captured notice instead of building a new holder.
    return { p1 -> body(p1) }
}
