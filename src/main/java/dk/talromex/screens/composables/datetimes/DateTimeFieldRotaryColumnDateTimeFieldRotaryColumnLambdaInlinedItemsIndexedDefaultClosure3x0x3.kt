/*
 * Renders one tappable cell of a scrollable date-time value column. The factory captures the value
 * list and callbacks in a body object and returns a composable lambda taking a lazy item scope and
 * an index. Each call reads the value at that index and shows it centred, formatted and coloured.
 * The cell fades while pressed and hands a click handler the index, not the value.
 */
package dk.talromex.screens.composables.datetimes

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

class DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnLambdaInlinedItemsIndexedDefaultClosure3x0x3Body(
    private val items: List<Int>,
    private val onDateTimeFieldValueChanged: (Int) -> Unit,
    private val dateTimeFieldValues: List<Int>,
    private val dateTimeFieldValueFormatter: (Int) -> String,
    private val dateTimeFieldValueColor: (Int) -> Color,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws before anything is drawn.
        val item = items[index]
        // Remembering keeps one interaction source across recompositions, so the pressed-state
        // alpha and the click modifier watch the same presses.
        val interactionSource = remember { MutableInteractionSource() }
        val alpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
        val modifier = Modifier
            .width(width = 80.dp)
            .padding(top = 2.dp)
            .height(height = 56.dp)
            .alpha(alpha = alpha)
            .clickableSingle(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onDateTimeFieldValueChanged, dateTimeFieldValues, index) {
                    DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnClosure2x1x1x1x1(
                        onDateTimeFieldValueChanged,
                        dateTimeFieldValues,
                        index,
                    )
                },
            )
        Box(
            modifier = modifier,
        ) {
            // The formatter and the colour function both receive the item's value. For the value
            // at index 3 of [10, 20, 30, 40], both get 40.
            Text(
                text = dateTimeFieldValueFormatter(item),
                modifier = Modifier.align(Alignment.Center),
                style = TalroMexTheme.typography.titleM.copy(color = dateTimeFieldValueColor(item)),
            )
        }
    }
}

fun DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnLambdaInlinedItemsIndexedDefaultClosure3x0x3(items: List<Int>, onDateTimeFieldValueChanged: (Int) -> Unit, dateTimeFieldValues: List<Int>, dateTimeFieldValueFormatter: (Int) -> String, dateTimeFieldValueColor: (Int) -> Color): @Composable (LazyItemScope, Int) -> Unit {
    // One body is built per factory call, and every call of the returned lambda delegates to it.
    val body = DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnLambdaInlinedItemsIndexedDefaultClosure3x0x3Body(items, onDateTimeFieldValueChanged, dateTimeFieldValues, dateTimeFieldValueFormatter, dateTimeFieldValueColor)
    return { p1, p2 -> body(p1, p2) }
}
