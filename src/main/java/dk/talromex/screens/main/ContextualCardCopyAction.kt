/*
 * Copies a Copy card action's text to the clipboard as plain text, labelled with the localized
 * copy string, and then calls onActionTextCopied.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.CoroutineScope
import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipboardManager
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.utils.L10n

class ContextualCardCopyAction(
    private val clipboard: ClipboardManager,
    private val action: UserSearchRental.Card.Action,
    private val onActionTextCopied: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val label = L10n.Shared.copy
        // The cast throws ClassCastException for any other Action subtype, so this must only be
        // built with a Copy action.
        val text = (action as UserSearchRental.Card.Action.Copy).text
        val clip = ClipData.newPlainText(label, text)
        // onActionTextCopied runs only after setClipEntry returns, so a failure there skips the
        // callback.
        clipboard.setClip(ClipEntry(clip))
        onActionTextCopied()
    }
}
