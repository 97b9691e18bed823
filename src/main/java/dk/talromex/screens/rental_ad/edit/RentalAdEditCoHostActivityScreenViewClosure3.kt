/*
 * Builds the scrollable body of the co-host edit screen as one LazyColumn. It walks every
 * section's elements in order and turns each into lazy-list items, then ends the list with a
 * spacer item. Six simple element kinds each become one item, keyed by their identifier and typed
 * by their class name. Permissions and RentalAds elements expand into one item per option, and
 * RentalAds also gets a header item. The factory at the bottom wraps the body in a composable
 * lambda that the scaffold calls with its box scope, padding and loaded screen state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Explanation
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Link
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Notice
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Permissions
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Permissions.Option
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.RentalAds
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.TextField
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Title
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.User
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import kotlin.NoWhenBranchMatchedException
import kotlin.NotImplementedError

/**
 * Keeps the caller's list state and the activity, so every item lambda can draw through the
 * activity's views and scrolling stays under the caller's control.
 */
internal class RentalAdEditCoHostActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditCoHostActivity
) {
    @Composable
    operator fun invoke(screenScaffoldScope: BoxScope, innerPaddingModifier: PaddingValues, screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostScreenContents>) {
        // Only the with-contents state reaches this body, so contents are always present here and
        // are read fresh on each composition.
        val contents: RentalAdEditCoHostScreenContents = screenStateWithContents.contents
        val rentalAdEditCoHost: RentalAdEditCoHost = contents.rentalAdEditCoHost
        // Background comes before padding, so the plain colour fills the whole area, including the
        // scaffold's insets, while the items are pushed inside them.
        LazyColumn(
            Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(innerPaddingModifier),
            lazyListState,
        ) {
            val lazyListScope: LazyListScope = this
            // Items are added section by section and element by element, so their list order
            // follows the order of sections and elements; sections add no item of their own.
            rentalAdEditCoHost.sections.forEach { section ->
                section.elements.forEach { element ->
                    if (element !is Explanation && element !is Notice && element !is Title && element !is TextField && element !is Link && element !is User) {
                        if (element is Permissions) {
                            val options: List<Option> = element.options
                            val optionKey = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x2
                            val optionContentType = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x3
                            val size: Int = options.size
                            // With a key lookup, it is wrapped together with the options for
                            // items(). Otherwise null is passed, and LazyColumn then keys these
                            // items by their position.
                            val function = if (optionKey != null) {
                                @Suppress("UNCHECKED_CAST")
                                RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x1(optionKey as (Any?) -> Any, options)
                            } else {
                                null
                            }
                            // There is one item per permission option, each drawn by
                            // PermissionView with its element and option; for example, three
                            // options add three items.
                            lazyListScope.items(
                                size,
                                function,
                                @Suppress("UNCHECKED_CAST")
                                RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x2(optionContentType as (Any?) -> Any?, options),
                            ) { index: Int ->
                                val option: Option =
                                    options[index]
                                activity.PermissionView(
                                    contents,
                                    element,
                                    option,
                                )
                            }
                        } else {
                            if (element is RentalAds) {
                                // The header item has a fixed key and is placed just before this
                                // element's option items.
                                lazyListScope.item(
                                    "rental_ads_section_title",
                                    content = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5(
                                        activity,
                                        contents,
                                        element
                                    ),
                                )
                                val options: List<RentalAds.Option> = element.options
                                val optionKey = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x6
                                val optionContentType = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x7
                                val size: Int = options.size
                                // Index i is turned into a key by applying the key lookup to
                                // options[i]; for example, i = 2 gives the key of the third
                                // option.
                                val function: ((Int) -> Any)? = if (optionKey != null) {
                                    { i: Int -> optionKey.invoke(options[i]) }
                                } else {
                                    null
                                }
                                // The content type is always supplied, even when the key function
                                // is null.
                                lazyListScope.items(
                                    size,
                                    function,
                                    { i: Int -> optionContentType.invoke(options[i]) },
                                ) { index: Int ->
                                    val option: RentalAds.Option =
                                        options[index]
                                    activity.RentalAdView(
                                        contents,
                                        element,
                                        option,
                                    )
                                }
                            }
                        }
                    } else {
                        // Single-item elements are keyed by their identifier
                        val identifier = when {
                            element is Explanation -> element.identifier
                            element is Notice -> element.identifier
                            element is Title -> element.identifier
                            element is TextField -> element.identifier
                            element is Link -> element.identifier
                            element is User -> element.identifier
                            element is Permissions || element is RentalAds -> throw NotImplementedError(
                                "An operation is not implemented: " + "Not reachable"
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The item is keyed by the element's identifier, and its class's simple
                        // name is the content type. For example, every TextField shares the type
                        // "TextField", so their compositions can be reused for one another.
                        lazyListScope.item(
                            identifier,
                            element::class.simpleName,
                            RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1(
                                element,
                                activity,
                                contents,
                            ),
                        )
                    }
                }
            }
            // The spacer is added after all sections, so the list holds at least this item even
            // when no section adds any.
            lazyListScope.item(
                "bottom_spacer",
                "spacer",
                ComposableSingletonsRentalAdEditCoHostActivity.`lambda$-1090247150`,
            )
        }
    }
}

/**
 * The body is created once per call, and the returned lambda just forwards the scaffold's three
 * arguments to it.
 */
internal fun RentalAdEditCoHostActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalAdEditCoHostActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditCoHostScreenContents>) -> Unit {
    val body = RentalAdEditCoHostActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
