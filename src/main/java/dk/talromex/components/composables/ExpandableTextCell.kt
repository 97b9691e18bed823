package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * A cell that contains a text with the option to expand the text if the text is long.
 *
 * The cell is styled as a regular cell, with an optional title and an optional icon. The text is styled
 * as a body text.
 *
 * If the text is long, a text button will be added to expand the text.
 *
 * @param text The text to render.
 * @param expandText The text for the clickable text that expands the text.
 * @param collapsedMaxLines The max number of lines to render in collapsed mode.
 */
@Composable
public fun ExpandableTextCell(
    text: String,
    expandText: String,
    modifier: Modifier = Modifier,
    icon: @Composable (RowScope.() -> Unit)? = null,
    title: String? = null,
    collapsedMaxLines: Int = 4,
    style: TextStyle = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray100),
) {
    // Set once the expand cell is tapped and never reset here, so the text stays expanded for as
    // long as this composition keeps the remembered state.
    val forceExpandedState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val hasVisualOverflowState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val forceExpanded: Boolean = forceExpandedState.value
    val hasVisualOverflow: Boolean = hasVisualOverflowState.value

    Row(modifier = modifier) {
        // The spacer comes before the icon, so the icon is inset from the start edge instead of
        // sitting flush against it.
        icon?.let {
            Spacer(modifier = Modifier.width(SpacingTokens.spacing4))
            it()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            if (title != null) {
                Title(
                    title,
                    modifier = Modifier.padding(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing1,
                    ),
                )
            }

            Text(
                text = text,
                maxLines = if (forceExpanded) Int.MAX_VALUE else collapsedMaxLines,
                overflow = TextOverflow.Ellipsis,
                style = style,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                onTextLayout = { layoutResult -> hasVisualOverflowState.value = layoutResult.hasVisualOverflow },
            )

            // The expand cell appears only after a layout pass reports overflow, so the first
            // frame shows the clamped text alone. Once expanded, maxLines becomes Int.MAX_VALUE,
            // the overflow flag drops, and the cell stays hidden.
            if (hasVisualOverflow && !forceExpanded) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { forceExpandedState.value = true },
                    content = {
                        Title(expandText, color = TalroMexTheme.colors.foregroundBlue60)
                    },
                )
            }

            Spacer(modifier = Modifier.size(SpacingTokens.spacing3))
        }
    }
}
