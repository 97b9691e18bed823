package dk.talromex.screens.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.components.composables.text.Title

/**
 * Cell content that shows only the subscription's title; the column scope is not used.
 */
internal class AccountEditActivityScreenViewClosure2x1x3(
    private val subscription: AccountEdit.TitledDestination,
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Title(text = subscription.title)
    }
}
