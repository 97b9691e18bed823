/*
 * Shows the disable-confirmation contents of the delivery radius screen as one scrolling list. The
 * factory function below wraps the list state and activity in a single body object and returns a
 * composable lambda that passes the scaffold scope, inner padding and screen state to it. On each
 * call the body reads the disable confirmation from the loaded contents and emits a LazyColumn.
 * The elements of every section are added in order, so item indices carry on across section
 * boundaries.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3Body(private val lazyListState: LazyListState, private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity) {
    @Composable
    operator fun invoke(screenScaffoldScope: BoxScope, innerPaddingModifier: PaddingValues, screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>) {
        val content: RentalAdEditDeliveryRadius.DisableConfirmation = screenStateWithContents.contents.disableConfirmation
        val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity = activity
        // The background comes before the padding in the modifier chain, so the plain colour also
        // fills the inner padding area and not just the list content.
        LazyColumn(
            modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(innerPaddingModifier),
            state = lazyListState
        ) {
            // One run of items per section, keyed and typed by that section's elements
            for (section in content.sections) {
                val elements = section.elements
                // The arguments follow the LazyListScope.items order: count, key, content type,
                // then item content. Only the item content is given the activity. A section with
                // no elements adds no items.
                items(
                    elements.size,
                    RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x1(
                        RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3x1x1x1,
                        elements
                    ),
                    RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x2(
                        RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3x1x1x2,
                        elements
                    ),
                    RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x3(
                        elements,
                        activity
                    )
                )
            }
        }
    }
}

/**
 * The returned lambda always calls the same body, so every composition binds the same list state
 * and activity.
 */
internal fun RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>) -> Unit {
    val body = RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
