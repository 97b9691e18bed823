package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

/**
 * Holds the Context captured from the preview so the value-change callback can show a Toast after
 * composition has finished.
 */
internal class InputCellInputCellPreviewClosure1x1(private val context: Context) : @Composable (InputCellScope) -> Unit {
    @Composable
    override fun invoke(scope: InputCellScope) {
        scope.TextLine(
            value = "TextLine",
            onValueChange = { Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show() },
        )
    }
}
