/*
 * Copies text to the system clipboard under the given label, then confirms with a short Snackbar
 * showing the caller's message.
 */
package dk.talromex.view.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

object ClipboardUtils {
    fun copyToClipboard(
        context: Context,
        label: String,
        content: String,
        resultAnchorView: View,
        resultLabel: String
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description, while content is the text that gets pasted.
        val clip = ClipData.newPlainText(label, content)
        clipboard.setPrimaryClip(clip)
        Snackbar
            .make(resultAnchorView, resultLabel, Snackbar.LENGTH_SHORT)
            .show()
    }
}
