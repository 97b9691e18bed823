/*
 * Copies the text of a copy action onto the clipboard and then notifies the caller. It runs as a
 * suspending block that takes a coroutine scope.
 */
package dk.talromex.screens.main

import android.content.ClipData
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.utils.L10n
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope

internal class SearchRentalTabViewContextualCardClosure1x1x1(
    private val clipboard: ClipboardManager,
    private val action: UserSearchRental.Card.Action,
    private val onActionTextCopied: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The action must be a Copy action; any other kind fails the cast before anything reaches
        // the clipboard.
        clipboard.setClip(
            ClipEntry(
                ClipData.newPlainText(
                    L10n.Shared.copy,
                    (action as UserSearchRental.Card.Action.Copy).text
                )
            )
        )
        onActionTextCopied()
    }
}
