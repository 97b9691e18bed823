/*
 * Builds the scrollable body of the mileage screen as a composable function. The caller invokes it
 * with a box scope, inner padding and a screen state that has contents. The factory captures a
 * scroll state and the activity. Each call lays out the mileage input and photo sections in a
 * column, then the support phone bottom sheet after it.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalContractMileageActivityScreenViewClosure5Body(
	private val scrollState: ScrollState,
	private val activity: RentalContractMileageActivity,
) {
	@Composable
	operator fun invoke(
		screenScaffoldScope: BoxScope,
		innerPaddingModifier: PaddingValues,
		screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>,
	) {
		val contents: RentalContractMileageScreenContents = screenStateWithContents.contents
		// The padding comes before verticalScroll, so it stays fixed around the scrolling area
		// instead of scrolling with the content.
		Column(
			Modifier
				.background(TalroMexTheme.colors.backgroundPlain)
				.fillMaxWidth()
				.padding(innerPaddingModifier)
				.verticalScroll(scrollState),
			Arrangement.Top,
			Alignment.Start,
		) {
			// The sections stack top to bottom in call order, aligned to the start edge.
			activity.InputMileageSection(contents)
			activity.PhotoDocumentationSection(contents)
		}
		// It is emitted after the Column, not inside it, so the sheet is not part of the scrolled
		// content.
		activity.SupportPhoneBlockerTextBottomSheet(
			contents.supportPhoneBlocker
		)
	}
}

internal fun RentalContractMileageActivityScreenViewClosure5(scrollState: ScrollState, activity: RentalContractMileageActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>) -> Unit {
    val body = RentalContractMileageActivityScreenViewClosure5Body(scrollState, activity)
    // Every call forwards to the one body instance, so all calls share the same scroll state and
    // activity.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
