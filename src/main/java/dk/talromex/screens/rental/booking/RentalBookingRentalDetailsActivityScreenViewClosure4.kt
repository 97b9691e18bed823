/*
 * Builds the content of the rental details screen as a composable lambda that the screen scaffold
 * calls with its scope, inner padding and current screen state. The factory at the end wraps a
 * body object holding the list state and the activity, and the lambda it returns forwards each
 * call to that body. The body lays out a lazy list with two fixed items, one item per element of
 * every legacy section, and a trailing spacer, handing each element to the matching view on the
 * activity. A launched effect drives the same list state to scroll to a requested section,
 * computing the target index from that layout, so the item order and the index arithmetic must
 * change together. The activity's bottom sheet is drawn after the list.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import androidx.compose.runtime.LaunchedEffect

/**
 * Content of the rental details screen scaffold: the options list, the scroll-to-section effect and the bottom sheet.
 */
internal class RentalBookingRentalDetailsActivityScreenViewClosure4Body(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingRentalDetailsActivity,
) {
    /**
     * Runs on every recomposition of the scaffold content and reads all data from the state passed
     * in, so the rendered list always follows the latest contents.
     */
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        val rentalBookingOptions = contents.rentalBookingOptions
        // The list uses the injected lazyListState, the same object the scroll effect below
        // drives, so the scroll position lives with whoever created that state.
        LazyColumn(
            state = lazyListState,
            modifier =
                Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
        ) {
            item(
                key = "top",
                contentType = "top",
                content = RentalBookingRentalDetailsActivityScreenViewClosure4x1x1(activity, rentalBookingOptions),
            )
            // The period item is the second fixed item before the sections, which is why the
            // scroll index starts at 2.
            item(key = "period", contentType = "period") {
                Spacer(
                    modifier = Modifier.height(SpacingTokens.spacing3),
                )
                activity.PeriodView(contents = contents)
            }
            rentalBookingOptions.sections.forEach { section ->
                val elements = (section as? RentalBookingOptions.Section.LegacySection)?.elements.orEmpty()
                // LazyColumn requires keys unique across the whole list, so element identifiers
                // must not repeat between sections or clash with "top", "period" or
                // "bottom_spacer".
                items(
                    count = elements.size,
                    key = { index -> elements[index].identifier },
                    contentType = { index ->
                        when (val element = elements[index]) {
                            is RentalBookingOptions.Section.LegacySection.Element.Explanation,
                            is RentalBookingOptions.Section.LegacySection.Element.Footer,
                            is RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture,
                            is RentalBookingOptions.Section.LegacySection.Element.MoreInformation,
                            is RentalBookingOptions.Section.LegacySection.Element.Notice,
                            is RentalBookingOptions.Section.LegacySection.Element.Title,
                            ->
                                element::class.simpleName

                            is RentalBookingOptions.Section.LegacySection.Element.Option ->
                                element.control?.let { control ->
                                    control::class.simpleName
                                }
                                    ?: "option_element_no_control"
                        }
                    },
                ) { index ->
                    when (val element = elements[index]) {
                        is RentalBookingOptions.Section.LegacySection.Element.Explanation -> {
                            activity.ExplanationElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.Footer -> {
                            activity.FooterElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture -> {
                            activity.MissingProfilePictureElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.MoreInformation -> {
                            activity.MoreInformationElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.Notice -> {
                            activity.NoticeElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.Option -> {
                            activity.OptionElementView(element)
                        }

                        is RentalBookingOptions.Section.LegacySection.Element.Title -> {
                            activity.TitleElementView(element)
                        }
                    }
                }
            }
            item(
                key = "bottom_spacer",
                contentType = "bottom_spacer",
            ) {
                // Fixed trailing item; it comes after every section, so it does not shift any
                // scroll target.
                Spacer(modifier = Modifier.height(84.dp))
            }
        }

        // The effect restarts whenever the requested section or the submit flag changes; it does
        // nothing while submit is true or when no section is requested.
        LaunchedEffect(rentalBookingOptions.scrollToSection, contents.updateRentalBookingOptions.submit) {
            val sections = rentalBookingOptions.sections
            sections
                .takeIf { contents.updateRentalBookingOptions.submit.not() }
                ?.takeIf { rentalBookingOptions.scrollToSection != null }
                ?.let { sections ->
                    val index =
                        sections.indexOfFirst { section -> (section as? RentalBookingOptions.Section.LegacySection)?.identifier == rentalBookingOptions.scrollToSection }
                    // An identifier that matches no legacy section leaves the scroll position
                    // unchanged.
                    if (index == -1) {
                        return@let
                    }
                    var itemIndex =
                        2 /* 1 index of `top` + 1 index of `period` */
                    // Example: for the third section, with earlier sections holding 3 and 5
                    // elements, the target is 2 + 3 + 5 = 10. Adding or removing fixed items
                    // before the sections shifts every target.
                    sections.take(index).forEach { section -> itemIndex += (section as? RentalBookingOptions.Section.LegacySection)?.elements?.size ?: 0 }
                    // scrollToItem jumps without animation; it suspends inside the effect's
                    // coroutine, which is cancelled if the effect keys change first.
                    lazyListState.scrollToItem(itemIndex)
                }
        }

        // Bottom modal alert sheets
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

/**
 * Returns a lambda shaped for the scaffold's content slot; the body is created once per factory
 * call, so the lambda keeps the same list state and activity for its whole lifetime.
 */
internal fun RentalBookingRentalDetailsActivityScreenViewClosure4(lazyListState: LazyListState, activity: RentalBookingRentalDetailsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsScreenContents>,) -> Unit {
    val body = RentalBookingRentalDetailsActivityScreenViewClosure4Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
