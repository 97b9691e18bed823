/*
 * Builds InputCellScope content: the returned lambda hands its scope to a body object that keeps
 * the Context and draws one text line.
 */
package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

internal class InputCellInputCellPreviewClosure1x1Body(private val context: Context) {
    @Composable
    operator fun invoke(scope: InputCellScope) {
        // The value stays fixed; each edit only shows a short toast.
        scope.TextLine(
            value = "TextLine",
            onValueChange = { Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show() },
        )
    }
}

internal fun InputCellInputCellPreviewClosure1x1(context: Context): @Composable (InputCellScope) -> Unit {
    val body = InputCellInputCellPreviewClosure1x1Body(context)
    return { p1 -> body(p1) }
}
