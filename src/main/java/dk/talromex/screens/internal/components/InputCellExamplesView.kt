/*
 * Renders a scrollable demo screen with four input cells: three single-line fields and one text
 * area. Each field keeps its text in local remembered state and also reports every edit to the
 * caller through onValueChanged, prefixed with a label that names the field. The first cell's
 * trailing slot switches between a spinner and a clear button, driven by a LaunchedEffect keyed on
 * that cell's text. The preview wraps the view in the preview theme and shows each reported string
 * as a toast.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.delay

/**
 * Callers cannot set or read the field values; they only receive change messages such as "TextLine
 * 2 value: ab" after typing "ab" into the second field.
 */
@Composable
fun InputCellExamplesView(
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the LaunchedEffect below writes this flag, and the first cell's trailingContent reads
    // it to choose between the spinner and the clear image.
    var textLine1Loading by remember { mutableStateOf(false) }
    var textLine1Value by remember { mutableStateOf("") }
    var textLine2Value by remember { mutableStateOf("") }
    // Unlike the other three fields, which start empty, the third field starts prefilled with
    // text.
    var textLine3Value by remember { mutableStateOf("InputCell+TextLine 3, basic, no title") }
    var textAreaValue by remember { mutableStateOf("") }

    // Shows the spinner for a second whenever the first text line changes to a non-empty value
    LaunchedEffect(textLine1Value) {
        // The effect is keyed on the value, so each edit cancels the running effect and starts a
        // new one. Rapid typing therefore keeps the spinner visible until one second after the
        // last non-empty edit: typing "a" and then "ab" 500 ms later keeps it shown until 1500 ms.
        if (textLine1Value.isNotEmpty()) {
            textLine1Loading = true
            delay(1000)
            // This line is skipped if the effect is cancelled mid-delay, but the restarted effect
            // for a non-empty value sets the flag again, and a change to empty clears it in the
            // branch below.
            textLine1Loading = false
        } else {
            // Clearing the field to "" restarts the effect and lands here, which hides the spinner
            // at once even if it was mid-delay.
            textLine1Loading = false
        }
    }

    // region Content
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The same scroll state instance must go both to DividerOnScrollTop and to the inner
        // column's verticalScroll, so that the divider follows the position of the content that
        // actually scrolls.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        // DividerOnScrollTop sits outside this scrolling column, so it keeps its place while the
        // cells below it scroll.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
        ) {
            SectionTitle("InputCell + TextLine")
            Divider()

            // TextLine 1
            InputCell(
                topPadding = SpacingTokens.spacing2,
                bottomPadding = SpacingTokens.spacing2,
                title = "InputCell+TextLine 1, full",
                content = {
                    Text("Some description, some description. Some description, some description. some description, some description. some description, some description. ")
                    TextLine(
                        text = textLine1Value,
                        onValueChange = {
                            textLine1Value = it
                            onValueChanged("TextLine 1 value: $it")
                        },
                        placeholder = { Text("Placeholder or label") },
                    )
                },
                trailingContent = {
                    if (textLine1Loading) {
                        // The spinner is given the same 40 dp height as the close image in the
                        // else branch.
                        Spinner(
                            modifier = Modifier
                                .padding(end = SpacingTokens.spacing1)
                                .height(40.dp),
                            size = SpinnerDefaults.iconSize,
                        )
                    } else {
                        // Clip comes before background and clickable, so both the gray fill and
                        // the click area are limited to the circle shape. The click sets the value
                        // straight to "" without calling onValueChanged, so the caller is not told
                        // about the clear; the spinner still hides through the LaunchedEffect.
                        Image(
                            painter = painterResource(Assets.Navigation.TopBar.close.drawableResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(TalroMexTheme.shapes.circle)
                                .background(TalroMexTheme.colors.backgroundGray10)
                                .clickable { textLine1Value = "" },
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
                        )
                    }
                }
            )
            // Every cell is followed by a divider, including the last one.
            Divider()

            // TextLine 2
            InputCell(
                title = "InputCell+TextLine 2, basic",
                content = {
                    TextLine(
                        text = textLine2Value,
                        onValueChange = {
                            textLine2Value = it
                            onValueChanged("TextLine 2 value: $it")
                        },
                        placeholder = { Text("Placeholder or label") },
                    )
                },
            )
            Divider()

            // TextLine 3
            InputCell(
                content = {
                    TextLine(
                        text = textLine3Value,
                        onValueChange = {
                            textLine3Value = it
                            onValueChanged("TextLine 3 value: $it")
                        },
                        placeholder = { Text("Placeholder or label") },
                    )
                },
            )
            Divider()

            // TextArea
            InputCell(
                title = "InputCell+TextArea",
                content = {
                    TextArea(
                        value = textAreaValue,
                        onValueChange = {
                            textAreaValue = it
                            onValueChanged("TextArea value: $it")
                        },
                        placeholder = { Text("Placeholder or label") },
                    )
                },
            )
            Divider()
        }
    }
    // endregion
}

/**
 * This preview replaces the caller with toasts, so interactive preview mode shows each change
 * message.
 */
@Preview
@Composable
private fun InputCellExamplesViewPreview() {
    // The context is read while the preview composes, so the toast lambda captures it and can use
    // it later whenever a field reports a change.
    val context = LocalContext.current
    TalroMexThemePreview {
        InputCellExamplesView(
            onValueChanged = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() },
        )
    }
}
