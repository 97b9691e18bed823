package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

/**
 * Draws one section element at a list index as either a notice or an option view.
 */
class ElementItemContent(
    private val items: List<RentalBookingOptionsLocation.Section.Element>,
    private val activity: RentalBookingOptionsDeliveryActivity,
) : @Composable LazyItemScope.(Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int,
    ) {
        var dirtyFlags = i
        // Sets the lazyItemScope dirty bits only when the caller left them unknown.
        if ((i and 14) == 0) {
            dirtyFlags =
                (
                    if (composer.R(lazyItemScope)) {
                        4
                    } else {
                        2
                    }
                ) or i
        }
        // Does the same for index: 32 marks it changed, 16 marks it unchanged.
        if ((i and 112) == 0) {
            dirtyFlags = dirtyFlags or
                if (composer.changed(index)) {
                    32
                } else {
                    16
                }
        }
        // Skips the body only when both parameters are known unchanged and skipping is allowed.
        if ((dirtyFlags and 731) == 146 && composer.s()) {
            composer.B()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -632812321,
                    dirtyFlags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }
            composer.e(272975104)
            // Each branch opens its own group, so a switch between element kinds replaces the
            // content instead of reusing it.
            when (val element = items[index]) {
                is RentalBookingOptionsLocation.Section.Element.Notice -> {
                    composer.e(272975215)
                    activity.NoticeElementView(element, composer, 72)
                    composer.N()
                }
                is RentalBookingOptionsLocation.Section.Element.Option -> {
                    composer.e(272975355)
                    activity.OptionElementView(element, composer, 72)
                    composer.N()
                }
                else -> {
                    composer.e(272975415)
                    composer.N()
                }
            }
            composer.N()
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    }
}
