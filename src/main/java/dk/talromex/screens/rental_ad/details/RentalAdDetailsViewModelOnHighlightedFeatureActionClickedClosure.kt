/*
 * Shows the bottom sheet title and texts from a clicked highlighted feature action on the details
 * screen.
 */
package dk.talromex.screens.rental_ad.details

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelOnHighlightedFeatureActionClickedClosure(
    private val highlightedFeatureAction: HighlightedFeature.Action,
    private val viewModel: RentalAdDetailsViewModel
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        state: ScreenState.ScreenStateWithContents<RentalAdDetailsScreenContents>
    ) {
        val texts = RentalAdDetailsScreenContents.BottomSheetContent.Texts(
            highlightedFeatureAction.bottomSheet.title,
            highlightedFeatureAction.bottomSheet.texts
        )
        // The first lambda is the condition and the second builds the new contents, so if the
        // contents already hold an equal sheet, the state is left as it is.
        viewModel.updateExistingContentsIfNeeded(
            { contents -> texts != contents.bottomSheetContent },
            { contents -> contents.copy(bottomSheetContent = texts) }
        )
    }
}
