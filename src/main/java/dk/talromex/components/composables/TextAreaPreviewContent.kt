/*
 * Builds a composable lambda, run with TextAreaScope as receiver, that shows a TextAreaTextField
 * and shows a short toast of each value its callback gets.
 */
package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

@Composable
private fun TextAreaPreviewContent(context: Context): @Composable TextAreaScope.() -> Unit = {
    TextAreaTextField(
        "TextArea",
        { Toast.makeText(context, "TextArea value: $it", Toast.LENGTH_SHORT).show() }
    )
}
