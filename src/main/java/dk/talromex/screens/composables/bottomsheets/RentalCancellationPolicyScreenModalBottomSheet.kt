/*
 * Shows a rental cancellation policy in a modal bottom sheet: a top bar with the given title, then
 * a regular cell with the policy description, followed by one standalone cell per fee rate pairing
 * its label with its value.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

/**
 * Fee cells follow the iteration order of feeRates; when feeRates is empty, only the description
 * cell appears below the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RentalCancellationPolicyScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String,
    rentalCancellationPolicy: RentalCancellationPolicy,
) {
    // The sheet's dismiss request and the top bar's close action both call onBottomSheetClosed,
    // and both share one sheetState.
    ScreenModalBottomSheet(
        onDismissRequest = { onBottomSheetClosed() },
        sheetState = sheetState,
        topBar = {
            ScreenModalBottomSheetTopBar(
                onBottomSheetClosed = { onBottomSheetClosed() },
                sheetState = sheetState,
                title = title,
            )
        },
        content = {
        Cell(
            style = Cell.Style.Regular(),
            topContent = {
                Text(text = rentalCancellationPolicy.description, style = TalroMexTheme.typography.bodyM)
            },
        )

        rentalCancellationPolicy.feeRates.forEach { renterFeeRate ->
            Cell(
                style = Cell.Style.Standalone(),
                topContent = {
                    Text(text = renterFeeRate.label, style = TalroMexTheme.typography.bodyM)
                },
                endContent = {
                    Text(text = renterFeeRate.value, style = TalroMexTheme.typography.bodyM)
                },
            )
        }
        },
    )
}
