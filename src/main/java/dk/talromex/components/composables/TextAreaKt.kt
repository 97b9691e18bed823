package dk.talromex.components.composables

import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Displays a text area component with optional title and provided body content.
 *
 * The component respects the design-system spacing tokens and allows the title color to be customized.
 *
 * @param bodyContent The composable lambda that will be rendered as the body of the text area.
 * @param modifier The [Modifier] to be applied to the root [Column].
 * @param title The optional title text for the text area. If provided it will be shown above the body.
 * @param titleColor The [Color] used for the title text.
 */
@Composable
fun TextArea(
    bodyContent: @Composable TextAreaScope.() -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color = TextAreaDefaults.titleColor,
) {
    // The bottom padding is applied after the caller's modifier, so it adds to any padding the
    // caller passes in.
    Column(
        modifier = modifier.padding(bottom = SpacingTokens.spacing2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without a title, the body Cell starts at the top of the Column with no spacer above it.
        if(title != null) {
            Title(
                text = title,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.spacing4)
                    .padding(top = SpacingTokens.spacing1, bottom = 2.dp),
                color = titleColor,
            )
            Spacer(Modifier.height(SpacingTokens.spacing1))
        }
        // The body is invoked on the shared TextAreaScopeInstance, so TextAreaTextField is
        // callable only inside a TextArea body.
        Cell(
            style = Cell.Style.Input,
            content = {
                TextAreaScopeInstance.bodyContent()
            },
        )
    }
}

@Preview
@Composable
private fun TextAreaPreview() {
    // The context is read here because LocalContext cannot be read inside the onValueChange
    // callback, which is not composable.
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        TextArea(
            bodyContent = {
                TextAreaTextField(
                    value = "",
                    onValueChange = { Toast.makeText(context, "TextArea value: $it", Toast.LENGTH_SHORT).show() },
                )
            },
            title = "Title",
        )
    }
}
@Composable
fun TextAreaScope.TextAreaTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextAreaDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    minHeight: Dp = 96.dp,
    maxHeight: Dp = 96.dp,
) {
    // Both bounds default to 96.dp, which fixes the height; the text scrolls inside rather than
    // growing. A caller passing min above max gets the heightIn rules for that case, not a larger
    // field.
    val safeModifierBase = modifier
        .fillMaxWidth()
        .heightIn(min = minHeight, max = maxHeight)

    // The field has no border or background of its own; the surrounding Cell with the Input style
    // supplies that look.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = safeModifierBase,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        decorationBox = { innerTextField ->
            Box {
                // The placeholder is only shown while nothing has been entered
                if (value.isEmpty()) placeholder()
                // The inner field is drawn after the placeholder, so it sits on top within the Box
                // and receives input while the placeholder shows behind it.
                innerTextField()
            }
        },
    )
}
@Preview
@Composable
private fun TextAreaWithoutTitlePreview() {
    // The value stays "", so typing only raises a toast and the field never shows entered text.
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        TextArea(
            bodyContent = {
                TextAreaTextField(
                    value = "",
                    onValueChange = { Toast.makeText(context, "TextArea value: $it", Toast.LENGTH_SHORT).show() },
                )
            },
            title = null,
        )
    }
}
