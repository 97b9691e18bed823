/*
 * Renders one tappable cell of a rotary date or time picker inside a lazy list. The caller passes
 * an index; the Int at that index in items is shown as text, formatted and colored by the supplied
 * lambdas. A tap reports the entry at the same index of dateTimeFieldValues through
 * onDateTimeFieldValueChanged. Pressing fades the cell through an animated alpha that is tied to a
 * remembered interaction source.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme

/**
 * items and dateTimeFieldValues are parallel lists read at the same index, so dateTimeFieldValues
 * needs at least as many entries as items or a tap throws IndexOutOfBoundsException.
 */
internal class DateTimeFieldRotaryItem(
    private val items: List<Int>,
    private val onDateTimeFieldValueChanged: (Any) -> Unit,
    private val dateTimeFieldValues: List<Any>,
    private val dateTimeFieldValueFormatter: (Int) -> String,
    private val dateTimeFieldValueColor: (Int) -> Color,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items; the same Int is used both for the label text and for
        // its color.
        val value = items[index]

        // Remembering the source keeps one instance across recompositions, so the pressed-alpha
        // animation follows a single press from down to release.
        val interactionSource = remember { MutableInteractionSource() }
        val animatedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource = interactionSource)

        // Alpha is applied before clickableSingle so the whole 80 by 56 dp cell fades while
        // pressed, and indication is null so that fade is the only press feedback.
        val modifier = Modifier
            .width(80.dp)
            .padding(top = 2.dp)
            .height(56.dp)
            .alpha(animatedAlpha)
            .clickableSingle(
                indication = null,
                interactionSource = interactionSource,
                onClick = {
                    onDateTimeFieldValueChanged(
                        dateTimeFieldValues[index],
                    )
                }
            )

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    text = dateTimeFieldValueFormatter(value),
                    modifier = Modifier.align(Alignment.Center),
                    style = TalroMexTheme.typography.titleM.copy(
                        color = dateTimeFieldValueColor(value)
                    ),
                )
            }
        )
    }
}
