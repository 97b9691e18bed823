/*
 * Builds InputCellScope content the same way: the returned lambda forwards its scope to a body
 * holding the Context, which draws one text line.
 */
package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

internal class InputCellInputCellWithoutTitlePreviewClosure1x1Body(private val context: Context) {
    @Composable
    operator fun invoke(scope: InputCellScope) {
        // The value never changes; edits only toast the typed text.
        scope.TextLine(
            value = "TextLine",
            onValueChange = { Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show() },
        )
    }
}

internal fun InputCellInputCellWithoutTitlePreviewClosure1x1(context: Context): @Composable (InputCellScope) -> Unit {
    val body = InputCellInputCellWithoutTitlePreviewClosure1x1Body(context)
    return { p1 -> body(p1) }
}
