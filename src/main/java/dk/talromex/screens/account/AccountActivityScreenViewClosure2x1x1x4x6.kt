/*
 * Builds column content for the earn-points entry: a localized title over the user's invite-friend
 * promotion text.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class AccountActivityScreenViewClosure2x1x1x4x6Body(
    private val contents: AccountScreenContents
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(text = L10n.Account.earnPointsTitle)
        Subtitle(
            text = contents.accountDetails.user.inviteFriendPromotionText
        )
    }
}

internal fun AccountActivityScreenViewClosure2x1x1x4x6(contents: AccountScreenContents): @Composable (ColumnScope) -> Unit {
    val body = AccountActivityScreenViewClosure2x1x1x4x6Body(contents)
    return { p1 -> body(p1) }
}
