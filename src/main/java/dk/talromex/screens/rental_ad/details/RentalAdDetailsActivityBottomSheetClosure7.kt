/*
 * Draws the send button of the report bottom sheet. The factory wraps a body object in a
 * composable lambda over the column scope. On click, the body reports the sheet closed and then
 * sends the car report with the message held in the shared mutable state.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.ColumnScope

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.runtime.MutableState

import androidx.compose.ui.Modifier

internal class RentalAdDetailsActivityBottomSheetClosure7Body(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent,
    private val activity: RentalAdDetailsActivity,
    private val messageDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The content must be Report, otherwise the cast for the button title throws
        // ClassCastException.
        SecondaryMediumButton(
            {
                activity.viewModel.onBottomSheetClosed();
                // The message is read at click time, so it holds whatever text was last written to
                // the state, not the text present at composition.
                activity.viewModel.onReportCar(messageDelegate.value);
            },
            (bottomSheetContent as RentalAdDetailsScreenContents.BottomSheetContent.Report).sendButtonTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        );
    }
}

internal fun RentalAdDetailsActivityBottomSheetClosure7(bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent, activity: RentalAdDetailsActivity, messageDelegate: MutableState<String>): @Composable (ColumnScope) -> Unit {
    val body = RentalAdDetailsActivityBottomSheetClosure7Body(bottomSheetContent, activity, messageDelegate)
    return { p1 -> body(p1) }
}
