/*
 * Draws the top bar of a text bottom sheet, showing the content's title and wired to the shared
 * sheet state. The factory wraps a body object in a composable lambda over the box scope. The
 * bar's close callback only tells the view model that the sheet was closed.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.BoxScope

import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar

import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class RentalAdDetailsActivityBottomSheetClosure9Body(
    private val modalBottomSheetState: SheetState,
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The content must be Texts; any other subtype throws ClassCastException at the title
        // cast.
        ScreenModalBottomSheetTopBar(
            { activity.viewModel.onBottomSheetClosed(); },
            modalBottomSheetState,
            (bottomSheetContent as RentalAdDetailsScreenContents.BottomSheetContent.Texts).title,
        );
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun RentalAdDetailsActivityBottomSheetClosure9(modalBottomSheetState: SheetState, bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent, activity: RentalAdDetailsActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdDetailsActivityBottomSheetClosure9Body(modalBottomSheetState, bottomSheetContent, activity)
    return { p1 -> body(p1) }
}
