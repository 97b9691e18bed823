/*
 * Column content that shows the keyless subscription destination's title as a Title. The factory
 * wraps the destination in a body object and returns a lambda forwarding the ColumnScope to it;
 * the title is read on each composition.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.components.composables.text.Title

internal class AccountEditActivityScreenViewClosure2x1x5Body(
    private val keylessSubscription: AccountEdit.TitledDestination,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(text = keylessSubscription.title)
    }
}

internal fun AccountEditActivityScreenViewClosure2x1x5(keylessSubscription: AccountEdit.TitledDestination): @Composable (ColumnScope) -> Unit {
    val body = AccountEditActivityScreenViewClosure2x1x5Body(keylessSubscription)
    return { p1 -> body(p1) }
}
