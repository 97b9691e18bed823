/*
 * Turns a RidesTabScreenContents snapshot into lazy list rows for the rides tab. If any headers
 * exist, it adds a fixed top item, one card cell per header drawn on the top app bar color, and a
 * fixed bottom item. Then each section adds a heading item followed by one regular cell per event.
 * Every click handler receives the view model together with its header or event.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

internal class RidesTabViewRidesTabViewClosure2x2x1(
    private val contents: RidesTabScreenContents,
    private val topAppBarBackgroundColor: Color,
    private val viewModel: RidesTabViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // With no headers, the whole block is skipped, so the top and bottom items never appear
        // around an empty run.
        if (contents.userRides.headers.isNotEmpty()) {
            lazyColumn.item(
                key = "item-header-top",
                content = ComposableSingletonsRidesTabViewKt.lambda1,
            )

            // Header keys must differ from each other and from the two fixed string keys, because
            // a lazy list rejects duplicate keys.
            lazyColumn.items(
                items = contents.userRides.headers,
                key = RidesTabViewRidesTabViewClosure2x2x1x1,
            ) { header ->
                Cell(
                    style = Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
                    modifier = Modifier
                        .background(topAppBarBackgroundColor),
                    leadingContent = RidesTabViewRidesTabViewClosure2x2x1x2x2(header),
                    content = RidesTabViewRidesTabViewClosure2x2x1x2x3(header),
                    onClick = RidesTabViewRidesTabViewClosure2x2x1x2x1(viewModel, header),
                )
            }

            lazyColumn.item(
                key = "item-header-bottom",
                content = ComposableSingletonsRidesTabViewKt.lambda2,
            )
        }

        // Sections are emitted in list order. Each heading item has no key, so it is tracked by
        // position.
        contents.userRides.sections.map { section ->
            lazyColumn.item(content = RidesTabViewRidesTabViewClosure2x2x1x3x1(section, viewModel))

            // Event keys must be unique across every section, not just within this one.
            lazyColumn.items(
                items = section.events,
                key = RidesTabViewRidesTabViewClosure2x2x1x3x2,
            ) { event ->
                Cell(
                    style = Cell.Style.Regular(),
                    leadingContent = RidesTabViewRidesTabViewClosure2x2x1x3x3x2(event),
                    content = RidesTabViewRidesTabViewClosure2x2x1x3x3x3(event),
                    trailingContent = RidesTabViewRidesTabViewClosure2x2x1x3x3x4(event),
                    onClick = RidesTabViewRidesTabViewClosure2x2x1x3x3x1(viewModel, event),
                )
            }
        }
    }
}
