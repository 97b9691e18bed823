/*
 * Builds the same preview content as TextAreaPreviewContent, but passes the toast callback as a
 * TextAreaWithoutTitlePreviewOnValueChange object instead of an inline lambda.
 */
package dk.talromex.components.composables

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
private fun TextAreaWithoutTitlePreviewContent(context: Context): @Composable TextAreaScope.() -> Unit = {
    TextAreaTextField(
        "TextArea",
        TextAreaWithoutTitlePreviewOnValueChange(
            context = context
        )
    )
}
