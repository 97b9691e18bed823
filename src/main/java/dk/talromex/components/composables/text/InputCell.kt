package dk.talromex.components.composables.text

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.talromex.components.R
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * An input cell with an optional title placed above a bordered container that holds the
 * leading content, the content and the trailing content.
 *
 * The border of the container switches between the focused and the unfocused border
 * whenever the focus state inside the container changes.
 *
 * @param modifier Modifier applied to the outer column
 * @param backgroundColor Background color of the container, transparent when null
 * @param horizontalPadding Horizontal padding around the whole cell
 * @param topPadding Top padding of the whole cell
 * @param bottomPadding Bottom padding of the whole cell
 * @param title Optional title displayed above the container
 * @param titleColor Color of the title text
 * @param leadingContent Content placed at the start of the container
 * @param content Content displayed in the center of the container
 * @param onClick Optional callback invoked when the container is clicked
 * @param trailingContent Content placed at the end of the container
 */
@Composable
fun InputCell(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    horizontalPadding: Dp = InputCellDefaults.horizontalPadding,
    topPadding: Dp = InputCellDefaults.topPadding,
    bottomPadding: Dp = InputCellDefaults.bottomPadding,
    title: String? = null,
    titleColor: Color = InputCellDefaults.titleColor,
    leadingContent: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
    onClick: (() -> Unit)? = null,
    trailingContent: @Composable RowScope.() -> Unit = {},
) {
    // Horizontal padding comes first and vertical padding second, so the title and the container
    // share the same side insets.
    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .padding(top = topPadding, bottom = bottomPadding)
    ) {
        if (title != null) {
            // The title carries its own bottom padding and is followed by a spacer, so the gap to
            // the container is spacing1 twice.
            Title(title, Modifier.padding(bottom = SpacingTokens.spacing1), titleColor)
            Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        }
        // Both borders are read on every composition, so a theme change updates them, but the
        // value already held in currentBorder only changes on the next focus event.
        val focusedBorder = InputCellDefaults.focusedBorder
        val unfocusedBorder = InputCellDefaults.unfocusedBorder
        // Starts unfocused and is kept across recompositions. Only focus events inside the
        // container replace it.
        var currentBorder by remember { mutableStateOf(unfocusedBorder) }
        // Modifier order matters: clipping comes before the background so the background follows
        // the inner shape. The focus observer sits before the border so the border reflects focus.
        // Clicking comes before the inner padding so the padded area is also clickable. The
        // trailing empty lambda fills the last slot of CellInnerLayout with nothing.
        CellInnerLayout(
            Modifier
                .clip(TalroMexTheme.shapes.inner)
                .background(backgroundColor ?: Color.Transparent)
                .onFocusChanged { focusState ->
                    currentBorder = if (focusState.isFocused) focusedBorder else unfocusedBorder
                }
                .border(currentBorder, TalroMexTheme.shapes.inner)
                .clickableOption(onClick)
                .padding(horizontal = SpacingTokens.spacing4, vertical = 13.dp),
            leadingContent,
            content,
            trailingContent,
            {},
        )
    }
}

//region Previews
@Preview(locale = "en", name = "Vertical Text Field", showBackground = true)
@Composable
private fun InputCellPreviewWithTextLineBasic() {
    // The context is captured outside the content lambda so the value callback can show a Toast.
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            title = "Title",
            content = {
                TextLine("TextLine", { value ->
                    Toast.makeText(context, "TextLine value: $value", Toast.LENGTH_SHORT).show()
                })
            }
        )
    }
}

/**
 * Same as the basic preview without a title, so neither the title nor its spacer is drawn.
 */
@Preview(locale = "en", name = "Vertical Text Field primary. No title", showBackground = true)
@Composable
private fun InputCellPreviewWithTextLineBasicNoTitle() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            content = {
                TextLine("TextLine", { value ->
                    Toast.makeText(context, "TextLine value: $value", Toast.LENGTH_SHORT).show()
                })
            }
        )
    }
}

/**
 * Uses every slot, with icons on both sides of the text line.
 */
@Preview(locale = "en", name = "Vertical Text Field full", showBackground = true)
@Composable
private fun InputCellPreviewWithTextLineFull() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        InputCell(
            title = "Title",
            content = {
                TextLine("TextLine", { value ->
                    Toast.makeText(context, "TextLine value: $value", Toast.LENGTH_SHORT).show()
                })
            },
            leadingContent = {
                Icon(
                    painter = painterResource(R.drawable.core_component_rounded_add_24),
                    modifier = Modifier,
                    contentDescription = "",
                )
            },
            trailingContent = {
                Icon(
                    painter = painterResource(R.drawable.core_component_rounded_add_24),
                    modifier = Modifier,
                    contentDescription = "",
                )
            }
        )
    }
}
//endregion
