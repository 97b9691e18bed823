/*
 * Renders a bottom sheet's text content as a stack of regular cells, one per string, each showing
 * the string in body-M typography with an empty leading slot. The factory function returns a
 * composable lambda over the sheet's ColumnScope that hands the call to the body object.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdDetailsActivityBottomSheetClosure10Body(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // The content is cast to the Texts variant, so any other BottomSheetContent throws
        // ClassCastException here; an empty texts list renders nothing.
        for (text in (bottomSheetContent as RentalAdDetailsScreenContents.BottomSheetContent.Texts).texts) {
            Cell(
                Cell.Style.Regular(),
                leadingContent = {}
            ) {
                Text(
                    modifier = Modifier,
                    text = text,
                    style = TalroMexTheme.typography.bodyM
                )
            }
        }
    }
}

internal fun RentalAdDetailsActivityBottomSheetClosure10(bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent): @Composable (ColumnScope) -> Unit {
    val body = RentalAdDetailsActivityBottomSheetClosure10Body(bottomSheetContent)
    return { p1 -> body(p1) }
}
