/*
 * Wraps BasicTextField as a full-width text input that uses InputCellDefaults for its text style
 * and cursor color, in three overloads that differ in who holds the text: a plain String, a
 * TextFieldValue that also carries selection, or a TextFieldState that the field edits itself.
 * Each overload shows the caller's placeholder while the text is empty and then draws the inner
 * field. The first two overloads pass singleLine and must get the value from onValueChange back
 * through their value parameter to show edits.
 */
package dk.talromex.components.composables.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens

/**
 * String overload: each edit goes to onValueChange and appears only once the caller recomposes
 * with the new string as text.
 */
@Composable
public fun TextLine(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorationBox = { innerTextField ->
            Box {
                // Checks the text parameter, so the placeholder disappears only after the caller
                // has passed back a non-empty string.
                if (text.isEmpty()) {
                    placeholder()
                }
                // Called after the placeholder in the same Box, so the editable text and cursor
                // are drawn over it at the same origin.
                innerTextField()
            }
        }
    )
}

/**
 * TextFieldValue overload: the caller also owns selection and composition. Unlike the other
 * overloads, it fixes the height at 32.dp and adds SpacingTokens.spacing1 vertical padding.
 */
@Composable
public fun TextLine(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(vertical = SpacingTokens.spacing1),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorationBox = { innerTextField ->
            Box {
                // Only the text of the value decides the placeholder; a value with a selection but
                // empty text still shows it.
                if (value.text.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        }
    )
}

/**
 * TextFieldState overload: edits go straight into state, optionally passed through
 * inputTransformation, with no change callback; enabled and readOnly are available only here.
 */
@Composable
public fun TextLine(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    inputTransformation: InputTransformation? = null,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    outputTransformation: OutputTransformation? = null,
) {
    // singleLine isn't passed; this BasicTextField variant leaves its line limits at the library
    // default.
    BasicTextField(
        state = state,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        outputTransformation = outputTransformation,
        decorator = object : TextFieldDecorator {
            @Composable
            override fun Decoration(innerTextField: @Composable () -> Unit) {
                // Reads state.text from the field's own state, so the placeholder switches as the
                // user types without any caller involvement.
                if (state.text.isEmpty()) {
                    placeholder()
                }
                // No Box wraps these two calls here; both are emitted directly as the decorator's
                // content.
                innerTextField()
            }
        }
    )
}
