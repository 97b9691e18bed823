/*
 * Decorates an input row's text field by stacking an optional placeholder beneath the editable
 * text in one Box. Because the placeholder check reads the live TextFieldState text, the hint
 * disappears once the user types and returns when the field is cleared.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.TextStylePresentation.toThemedTextStyle

internal class InputRowViewTextFieldClosure4(
    private val textFieldInput: InputRow.Input.TextFieldInput,
    private val textFieldState: TextFieldState,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(
        innerTextField: @Composable () -> Unit,
    ) {
        Box {
            // The placeholder is only shown while the field is empty.
            val placeholder = textFieldInput.placeholder
            if (placeholder != null && textFieldState.text.isEmpty()) {
                // Uses the placeholder's own text style when given, otherwise the input cell style
                // recoloured gray; maxLines keeps a long hint to a single line.
                Text(
                    text = placeholder.text,
                    maxLines = 1,
                    style = placeholder.textStyle?.toThemedTextStyle(null, null)
                        ?: InputCellDefaults.textStyle.copy(
                            color = TalroMexTheme.colors.foregroundGray40,
                        ),
                )
            }

            // Composed last so the editable text and cursor are drawn on top of the placeholder.
            innerTextField()
        }
    }
}
