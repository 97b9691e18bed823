/*
 * Renders the screen body once contents exist. A lazy column holds the deliver-car section, the
 * optional distance and pricing sections, the how-it-works list and the optional feedback section,
 * and it ends with a navigation bar spacer. The feedback dialog and bottom sheet are drawn from
 * the same contents after the column. The how-it-works items are remembered snapshot state, so
 * expand toggles survive recomposition.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRadiusActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditDeliveryRadiusActivity
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>
    ) {
        val data = screenStateWithContents.contents
        val screenContent = data.rentalAdEditDeliveryRadius
        val backgroundGray10 = TalroMexTheme.colors.backgroundGray10
        val howItWorksSection = screenContent.howItWorksSection
        // The section title followed by its paragraphs; only the first paragraph starts expanded.
        val howItWorksSectionItems = remember(howItWorksSection) {
            val mutableListOf = mutableListOf<RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem>()
            mutableListOf.add(RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.SectionTitle(howItWorksSection.title))
            // Example: two paragraphs give three items: the title, paragraph 0 expanded and
            // paragraph 1 collapsed. No paragraphs gives only the title.
            mutableListOf.addAll(howItWorksSection.paragraphs
                .mapIndexed { index, paragraph ->
                    RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph(
                        index == 0,
                        paragraph
                    )
                })
            // A snapshot state list, so replacing an element recomposes the affected row.
            mutableListOf.toMutableStateList()
        }
        val none = TalroMexTheme.borders.none
        LazyColumn(
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            lazyListState
        ) {
            // Sections appear in this fixed order. A null distance, pricing or feedback section is
            // left out entirely.
            with(activity) { deliverCarSectionItems(screenContent.deliverCarSection) }
            val distanceSection = screenContent.distanceSection
            if (distanceSection != null) {
                with(activity) { distanceSectionItems(distanceSection) }
            }
            val pricingSection = screenContent.pricingSection
            if (pricingSection != null) {
                with(activity) { pricingSectionItems(pricingSection) }
            }
            with(activity) { howItWorksSectionItems(
                howItWorksSectionItems,
                none,
                backgroundGray10,
                { expandableParagraph: RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph ->
                    // Toggle the tapped paragraph in place.
                    val index: Int =
                        howItWorksSectionItems.indexOf(expandableParagraph)
                    // The first argument of copy is the expanded flag. The paragraph keeps its
                    // text, and the new item replaces the old one in the state list.
                    howItWorksSectionItems[index] = expandableParagraph.copy(
                        !expandableParagraph.expanded
                    )
                }) }
            val feedbackSection = screenContent.feedbackSection
            if (feedbackSection != null) {
                with(activity) { feedbackSectionItems(
                    feedbackSection
                ) }
            }
            // A fixed key and content type keep the spacer stable. navigationBarsPadding gives it
            // the navigation bar's height, so the last item can scroll clear of the bar.
            item("bottom_spacer", "spacer") {
                Spacer(Modifier.navigationBarsPadding())
            }
        }
        // Drawn after the column so that they lie over it. The dialog reads the whole contents,
        // and the sheet reads only the nullable bottom sheet content.
        activity.FeedbackDialog(data)
        activity.BottomSheet(data.bottomSheetContent)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalAdEditDeliveryRadiusActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>) -> Unit {
    // The returned lambda passes all three arguments unchanged to one body object that holds the
    // list state and activity.
    val body = RentalAdEditDeliveryRadiusActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
