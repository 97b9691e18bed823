package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.TextArea as TextAreaContainer

/**
 * A text area holding one text field: the [value] with a [placeholder] shown while it is empty.
 */
@Composable
fun TextArea(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
) = TextAreaContainer(
    bodyContent = {
        TextAreaTextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
        )
    },
    modifier = modifier,
)
