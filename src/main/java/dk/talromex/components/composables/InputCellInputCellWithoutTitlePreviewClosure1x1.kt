package dk.talromex.components.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

/**
 * Same body as the titled preview closure; it keeps the Context so edits in the preview surface as
 * a Toast.
 */
internal class InputCellInputCellWithoutTitlePreviewClosure1x1(private val context: Context) : @Composable (InputCellScope) -> Unit {
    @Composable
    override fun invoke(scope: InputCellScope) {
        scope.TextLine(
            value = "TextLine",
            onValueChange = { Toast.makeText(context, "TextLine value: $it", Toast.LENGTH_SHORT).show() },
        )
    }
}
