/*
 * Builds a rounded, bordered input cell for Compose screens. InputCell lays out an optional title
 * above a row and runs the caller's body with InputCellScope as its receiver, which is how the
 * TextLine and ReadOnlyTextLine extensions are reached. The two TextLine overloads wrap
 * BasicTextField as single-line editors, one for a plain String and one for a TextFieldValue that
 * also carries selection. Each overload shows its placeholder while the text is empty. Text style,
 * title colour and paddings default to InputCellDefaults.
 */
package dk.talromex.components.composables

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * The String overload is fully controlled: the caller must feed each value from onValueChange back
 * in, or the field will not change. It passes keyboard actions and a visual transformation
 * through, and its height follows the text style.
 */
@Composable
fun InputCellScope.TextLine(
    value: String,
    onValueChange: (String) -> Unit,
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
        modifier = modifier.fillMaxWidth(),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            Box {
                // The placeholder is added first in the Box, so the inner text field draws over it
                // and the cursor stays on top.
                if (value.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        },
    )
}

/**
 * The TextFieldValue overload fixes the height at 32 dp with vertical padding of spacing1. Unlike
 * the String version, it takes no keyboard actions or visual transformation.
 */
@Composable
fun InputCellScope.TextLine(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().height(32.dp).padding(vertical = SpacingTokens.spacing1),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box {
                // Only the text is checked, so a selection or composition range never hides the
                // placeholder.
                if (value.text.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        },
    )
}

/**
 * InputCell is a rounded, bordered container with an optional title above it
 */
@Composable
fun InputCell(
    bodyContent: @Composable InputCellScope.() -> Unit,
    modifier: Modifier = Modifier,
    bodyOnClick: (() -> Unit)? = null,
    title: String? = null,
    titleColor: Color = InputCellDefaults.titleColor,
    horizontalPadding: Dp = InputCellDefaults.horizontalPadding,
    topPadding: Dp = InputCellDefaults.topPadding,
    bottomPadding: Dp = InputCellDefaults.bottomPadding,
) {
    // The outer padding wraps the whole cell, title included, so the title shares the row's left
    // edge.
    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .padding(top = topPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null title, neither the title nor the spacer is emitted, so the row starts right
        // at the top padding.
        if (title != null) {
            Title(
                text = title,
                modifier = Modifier.padding(bottom = SpacingTokens.spacing1),
                color = titleColor,
            )
            // Together with the title's bottom padding, this leaves two spacing1 units between the
            // title and the row.
            Spacer(Modifier.height(SpacingTokens.spacing1))
        }
        // Clip is applied first so the border and anything clickableOption draws stay inside the
        // inner shape. The 20 by 13 dp padding comes after clickableOption, so the padded area
        // belongs to what it attaches.
        Row(
            modifier = Modifier
                .clip(TalroMexTheme.shapes.inner)
                .border(TalroMexTheme.borders.interactive, TalroMexTheme.shapes.inner)
                .clickableOption(bodyOnClick)
                .padding(
                    horizontal = 20.dp,
                    vertical = 13.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pushes the body's first and last children to opposite ends of the row.
            InputCellScopeInstance.bodyContent()
        }
    }
}

/**
 * Preview with a title, using the package name as sample text and following the system dark-mode
 * setting.
 */
@Preview(showBackground = true)
@Composable
private fun InputCellPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            bodyContent = { ReadOnlyTextLine(text = context.packageName) },
            title = "Title",
        )
    }
}

/**
 * Same preview without a title, showing the row directly under the top padding.
 */
@Preview(showBackground = true)
@Composable
private fun InputCellWithoutTitlePreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            bodyContent = { ReadOnlyTextLine(text = context.packageName) },
        )
    }
}

/**
 * Read-only counterpart of TextLine that fills the width and uses the same default style.
 */
@Composable
fun InputCellScope.ReadOnlyTextLine(
    text: String,
    textStyle: TextStyle = InputCellDefaults.textStyle,
) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = textStyle,
    )
}
