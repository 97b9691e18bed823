/*
 * Builds the title for the mode-switch entry. The title names the mode the user would switch to,
 * not the current mode.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class AccountActivityScreenViewClosure2x1x5Body(
    private val contents: AccountScreenContents
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(
            text = contents.mode?.let {
                // This when is used as an expression, so it must cover every UserTabsMode value,
                // and a new enum value needs its own branch here.
                when (it) {
                    UserTabsMode.RENTAL -> {
                        L10n.Account.switchMode(value = L10n.Account.Mode.ridesharing)
                    }
                    UserTabsMode.RIDESHARING -> {
                        L10n.Account.switchMode(value = L10n.Account.Mode.rental)
                    }
                }
            } ?: L10n.Account.switchMode(value = L10n.Account.Mode.ridesharing)
        )
    }
}

internal fun AccountActivityScreenViewClosure2x1x5(contents: AccountScreenContents): @Composable (ColumnScope) -> Unit {
    val body = AccountActivityScreenViewClosure2x1x5Body(contents)
    return { p1 -> body(p1) }
}
