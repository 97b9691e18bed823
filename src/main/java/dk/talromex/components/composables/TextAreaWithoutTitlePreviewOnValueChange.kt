/*
 * Implements the text-area value callback as a class: each call shows a short toast of the given
 * string, using the context captured at construction.
 */
package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast

internal class TextAreaWithoutTitlePreviewOnValueChange(private val context: Context) : Function1<String, Unit> {
    override fun invoke(it: String) {
        Toast.makeText(context, "TextArea value: $it", Toast.LENGTH_SHORT).show()
    }
}
