package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2
import Y.b_2
import androidx.compose.foundation.layout.PaddingValues as y_2
import Z.a_2
import androidx.compose.foundation.lazy.LazyListScope as w_2
import androidx.compose.foundation.lazy.LazyListState as z_2
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.x_2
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
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Renders the co-host edit screen as one lazy list: every section's elements in order, followed by
 * a bottom spacer item. Invoked as the content slot of a screen scaffold with the padding and
 * state it provides.
 */
internal class RentalAdEditCoHostActivityScreenViewClosure3(
    private val lazyListState: z_2,
    private val activity: RentalAdEditCoHostActivity
) : Function5<b_2, y_2, ScreenState.ScreenStateWithContents<RentalAdEditCoHostScreenContents>, l_2?, Int, Unit> {
    override fun invoke(
        screenScaffoldScope: b_2,
        innerPaddingModifier: y_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditCoHostScreenContents>,
        composer: l_2?,
        flags: Int
    ) {
        var changed: Int = flags
        // The two bits under 0x70 being zero means the caller gave no stability info for the
        // padding argument, so it is compared here: 32 marks it changed, 16 unchanged.
        if (flags and 0x70 == 0) {
            changed = flags or if (composer!!.R(innerPaddingModifier)) 32 else 16
        }
        // The same for the screen state under bits 0x380: 0x100 marks it changed, 0x80 unchanged.
        if (flags and 0x380 == 0) {
            changed = changed or if (composer!!.R(screenStateWithContents)) 0x100 else 0x80
        }
        // 0x16d1 masks the change bits of the arguments this body reads; 1168 means all of them
        // are unchanged, so when the composer permits skipping, the whole list is left as it was.
        if (changed and 0x16d1 == 1168 && composer!!.s()) {
            composer.B()
        } else {
            // Trace markers are emitted only while composition tracing is on; each U here is
            // paired with the T at the end of the branch.
            if (o_2.I()) {
                o_2.U(
                    1984508357,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous> (RentalAdEditCoHostActivity.kt:131)"
                )
            }
            val contents: RentalAdEditCoHostScreenContents = screenStateWithContents.contents
            val rentalAdEditCoHost: RentalAdEditCoHost = contents.rentalAdEditCoHost
            // The list fills the available space on the plain background, inset by the scaffold
            // padding so content clears bars. The shared lazyListState keeps scroll position
            // across recompositions.
            a_2.a(
                x_2.h(
                    c_2.d(
                        i_2.a_5,
                        TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getBackgroundPlain_0d7_KjU(),
                        null,
                        2,
                        null
                    ),
                    innerPaddingModifier
                ),
                lazyListState,
                null,
                false,
                null,
                null,
                null,
                false,
                { lazyListScope: w_2 ->
                    rentalAdEditCoHost.sections.forEach { section ->
                        section.elements.forEach { element ->
                            if (element !is Explanation && element !is Notice && element !is Title && element !is TextField && element !is Link && element !is User) {
                                // Permissions and RentalAds expand into one list item per option;
                                // every other element kind becomes exactly one item in the else
                                // branch below.
                                if (element is Permissions) {
                                    val options: List<Option> = element.options
                                    val o = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x2
                                    val o1 = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x3
                                    val size: Int = options.size
                                    // Item keys come from the option key selector; if there is
                                    // none, the list falls back to index-based positions, so
                                    // reordering options would reuse item state by index.
                                    val function = if (o != null) {
                                        RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x1(o, options)
                                    } else {
                                        null
                                    }
                                    // Registers options.size items; an empty options list adds no
                                    // items and nothing is rendered for this element.
                                    lazyListScope.d(
                                        size,
                                        function,
                                        RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x2(o1, options),
                                        z0.c_2.c(
                                            -632812321,
                                            true,
                                            object :
                                                Function4<Z.b_2, Int, l_2?, Int, Unit> {
                                                override fun invoke(
                                                    lazyItemScope: Z.b_2,
                                                    index: Int,
                                                    composer: l_2?,
                                                    flags: Int
                                                ) {
                                                    var changed: Int = flags
                                                    // For lazy items, bits 14 cover the item scope (4
                                                    // changed, 2 unchanged) and bits 112 cover the index
                                                    // (32 changed, 16 unchanged).
                                                    if (flags and 14 == 0) {
                                                        changed =
                                                            flags or if (composer!!.R(
                                                                    lazyItemScope
                                                                )
                                                            ) 4 else 2
                                                    }
                                                    if (flags and 112 == 0) {
                                                        changed =
                                                            changed or if (composer!!.h(
                                                                    index
                                                                )
                                                            ) 32 else 16
                                                    }
                                                    // 731 masks the item scope and index change bits;
                                                    // 146 means both are unchanged, so the row can be
                                                    // skipped.
                                                    if (changed and 731 == 146 && composer!!.s()) {
                                                        composer.B()
                                                    } else {
                                                        if (o_2.I()) {
                                                            o_2.U(
                                                                -632812321,
                                                                changed,
                                                                -1,
                                                                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                                                            )
                                                        }
                                                        // The index is within 0 until options.size, because
                                                        // the list never asks for more items than were
                                                        // registered.
                                                        val option: Option =
                                                            options[index] as Option
                                                        // The group key opened here has to match
                                                        // composer.N() after the call, or the composer's
                                                        // group structure breaks.
                                                        composer!!.e(-1798838820)
                                                        activity.PermissionView(
                                                            contents,
                                                            element as Permissions,
                                                            option,
                                                            composer,
                                                            4680
                                                        )
                                                        composer.N()
                                                        if (o_2.I()) {
                                                            o_2.T()
                                                        }
                                                    }
                                                }
                                            }
                                        )
                                    )
                                } else {
                                    if (element is RentalAds) {
                                        // The RentalAds element first gets a header item with the
                                        // fixed key "rental_ads_section_title", then one item per
                                        // option. Two RentalAds elements on the same screen would
                                        // produce duplicate keys, and lazy lists reject duplicate
                                        // keys.
                                        w_2.e(
                                            lazyListScope,
                                            "rental_ads_section_title",
                                            null,
                                            z0.c_2.c(
                                                -1374587572,
                                                true,
                                                RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x5(
                                                    activity,
                                                    contents,
                                                    element
                                                )
                                            ),
                                            2,
                                            null
                                        )
                                        val options: List<RentalAds.Option> = element.options
                                        val o = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x6
                                        val o1 = RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x7
                                        val size: Int = options.size
                                        // Same keying rule as for permissions: with no key
                                        // selector, items are keyed by their position.
                                        val function: ((Int) -> Any?)? = if (o != null) {
                                            { i: Int -> o.invoke(options[i]) }
                                        } else {
                                            null
                                        }
                                        lazyListScope.d(
                                            size,
                                            function,
                                            { i: Int -> o1.invoke(options[i]) },
                                            z0.c_2.c(
                                                -632812321,
                                                true,
                                                object :
                                                    Function4<Z.b_2, Int, l_2?, Int, Unit> {
                                                    override fun invoke(
                                                        lazyItemScope: Z.b_2,
                                                        index: Int,
                                                        composer: l_2?,
                                                        flags: Int
                                                    ) {
                                                        var changed: Int = flags
                                                        if (flags and 14 == 0) {
                                                            changed =
                                                                flags or if (composer!!.R(
                                                                        lazyItemScope
                                                                    )
                                                                ) 4 else 2
                                                        }
                                                        if (flags and 112 == 0) {
                                                            changed =
                                                                changed or if (composer!!.h(
                                                                        index
                                                                    )
                                                                ) 32 else 16
                                                        }
                                                        if (changed and 731 == 146 && composer!!.s()) {
                                                            composer.B()
                                                        } else {
                                                            if (o_2.I()) {
                                                                o_2.U(
                                                                    -632812321,
                                                                    changed,
                                                                    -1,
                                                                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                                                                )
                                                            }
                                                            val option: RentalAds.Option =
                                                                options[index] as RentalAds.Option
                                                            // This group key differs from the permissions row's,
                                                            // so the two row kinds keep separate composition
                                                            // groups.
                                                            composer!!.e(-1798838205)
                                                            activity.RentalAdView(
                                                                contents,
                                                                element as RentalAds,
                                                                option,
                                                                composer,
                                                                4680
                                                            )
                                                            composer.N()
                                                            if (o_2.I()) {
                                                                o_2.T()
                                                            }
                                                        }
                                                    }
                                                }
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Single-item elements are keyed by their identifier
                                val identifier = when {
                                    // Each single-item element is keyed by its server identifier.
                                    // Identifiers must be unique across all sections, because
                                    // every element shares one lazy list.
                                    element is Explanation -> (element as Explanation).identifier
                                    element is Notice -> (element as Notice).identifier
                                    element is Title -> (element as Title).identifier
                                    element is TextField -> (element as TextField).identifier
                                    element is Link -> (element as Link).identifier
                                    element is User -> (element as User).identifier
                                    // Unreachable: the enclosing condition already sent
                                    // Permissions and RentalAds to the other branch.
                                    element is Permissions || element is RentalAds -> throw NotImplementedError(
                                        "An operation is not implemented: " + "Not reachable"
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // The content type is the element's class name, so only items of
                                // the same element kind reuse each other's composition while
                                // scrolling.
                                lazyListScope.a(
                                    identifier,
                                    element::class.simpleName,
                                    z0.c_2.c(
                                        -514423996,
                                        true,
                                        RentalAdEditCoHostActivityScreenViewClosure3x1x1x1x1(
                                            element,
                                            activity,
                                            contents,
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                    // Always appended last, whatever the sections contain, so the final element
                    // can scroll clear of the bottom edge. The key "bottom_spacer" must not match
                    // any element identifier.
                    lazyListScope.a(
                        "bottom_spacer",
                        "spacer",
                        `ComposableSingletons$RentalAdEditCoHostActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`()
                    )
                },
                composer,
                0,
                252
            )
            // Closes the trace section opened at the start of this branch.
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
