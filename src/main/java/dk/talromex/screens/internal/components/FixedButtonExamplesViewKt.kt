/*
 * A scrollable catalogue of FixedButton variants, grouped under section titles: loading, text
 * only, text with top content, text with start content, and start content plus icon. Each button's
 * click goes to a private handler that builds a descriptive message and passes it to the caller's
 * onClick. The caller decides what a message does. The outer Column puts DividerOnScrollTop above
 * an inner scrolling Column, and both get the same scroll state. The preview turns each message
 * into a short Toast.
 */
package dk.talromex.screens.internal.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun FixedButtonExamplesView(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered so the scroll position survives recomposition. The same instance goes to both
        // DividerOnScrollTop and verticalScroll. With two separate states, the divider would never
        // see the content being scrolled.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollableState = scrollState)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(text = "Loading")
            // This button and two others below set loading to true, but their onClick lambdas are
            // still supplied and still forward a message.
            FixedButton(
                text = "Loading",
                onClick = { onLoadingClick(onClick = onClick) },
                loading = true,
            )
            SectionTitle(text = "Text only")
            // The count lives in composition state and belongs to this screen instance. It is
            // incremented before onCountClick runs, so the first click reports 1 and the second
            // reports 2.
            var count by remember { mutableIntStateOf(value = 0) }
            FixedButton(
                text = "Count clicks 1 (throttled)",
                onClick = {
                    count += 1
                    onCountClick(
                        onClick = onClick,
                        count = count,
                    )
                },
            )
            SectionTitle(text = "Text+image")
            // Unlike the other buttons, this one uses buttonText and passes its extra content as
            // topContent rather than startContent.
            FixedButton(
                buttonText = "Start instant booking 2",
                onClick = {
                    onStartInstantBooking2Click(onClick = onClick)
                },
                topContent = ComposableSingletonsFixedButtonExamplesViewKt.primeMonthsDayPriceRow,
            )
            SectionTitle(text = "Text (with start content)")
            // The buttons in this section differ only in their startContent composable and whether
            // loading is set.
            FixedButton(
                onClick = {
                    onStartBooking3Click(onClick = onClick)
                },
                text = "Start booking 3",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.primeMonthsDayPriceRowAlt,
                loading = true,
            )
            FixedButton(
                onClick = {
                    onStartBooking4Click(onClick = onClick)
                },
                text = "Start booking 4",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.dayPriceRow,
            )
            FixedButton(
                onClick = {
                    onStartBooking5Click(onClick = onClick)
                },
                text = "Start booking 5",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.dayPriceRowAlt,
            )
            FixedButton(
                onClick = {
                    onNextClick(onClick = onClick)
                },
                text = "Next",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.dayPriceRowTertiary,
                loading = true,
            )
            SectionTitle(text = "Text+image (with start content)")
            // These buttons set both startContent and icon, so each shows content on both sides of
            // its text.
            FixedButton(
                onClick = {
                    onStartInstantBooking6Click(onClick = onClick)
                },
                text = "Start instant booking 6",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.instantBooking6StartContent,
                icon = ComposableSingletonsFixedButtonExamplesViewKt.instantBooking6EndContent,
            )
            FixedButton(
                onClick = {
                    onStartInstantBooking7Click(onClick = onClick)
                },
                text = "Start instant booking 7",
                startContent = ComposableSingletonsFixedButtonExamplesViewKt.instantBooking7StartContent,
                icon = ComposableSingletonsFixedButtonExamplesViewKt.instantBooking7EndContent,
            )
        }
    }
}

/**
 * Every handler below ignores the button itself and just forwards a fixed string. The escaped
 * quotes wrap the button label, so this sends the text "Loading" clicked with the quotes included.
 */
private fun onLoadingClick(onClick: (String) -> Unit) {
    onClick("\"Loading\" clicked")
}

private fun onCountClick(
    onClick: (String) -> Unit,
    count: Int,
) {
    // The message carries the running total. After three clicks the caller receives Click count 1:
    // 3.
    onClick("Click count 1: $count")
}

private fun onStartInstantBooking2Click(onClick: (String) -> Unit) {
    onClick("\"Start instant booking 2\" clicked")
}

private fun onStartBooking3Click(onClick: (String) -> Unit) {
    onClick("\"Start booking 3\" clicked")
}

private fun onStartBooking4Click(onClick: (String) -> Unit) {
    onClick("\"Start booking 4\" clicked")
}

private fun onStartBooking5Click(onClick: (String) -> Unit) {
    onClick("\"Start booking 5\" clicked")
}

private fun onStartInstantBooking6Click(onClick: (String) -> Unit) {
    onClick("\"Start instant booking 6\" clicked")
}

private fun onStartInstantBooking7Click(onClick: (String) -> Unit) {
    onClick("\"Start instant booking 7\" clicked")
}

private fun onNextClick(onClick: (String) -> Unit) {
    onClick("\"Next\" clicked")
}

@Preview
@Composable
private fun FixedButtonExamplesViewPreview() {
    // Read here, in composable scope, because LocalContext.current cannot be read inside the
    // onClick lambda. That lambda runs later, outside composition, and only captures this value.
    val context: Context = LocalContext.current
    TalroMexThemePreview {
        FixedButtonExamplesView(
            onClick = { message ->
                context.showToast(message)
            },
        )
    }
}

/**
 * Shows each click message as a short-duration Toast on the captured context.
 */
private fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
