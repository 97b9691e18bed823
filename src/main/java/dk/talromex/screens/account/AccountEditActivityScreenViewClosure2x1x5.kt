package dk.talromex.screens.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.components.composables.text.Title

/**
 * Cell content that shows only the keyless subscription's title; the column scope is not used.
 */
internal class AccountEditActivityScreenViewClosure2x1x5(
    private val keylessSubscription: AccountEdit.TitledDestination,
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Title(text = keylessSubscription.title)
    }
}
