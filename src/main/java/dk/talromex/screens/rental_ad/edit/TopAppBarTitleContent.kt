package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable title slot for the calendar-block top bar. It takes the raw composer and a
 * changed-bitmask, so callers pass the parameters in the order scope, composer, flags.
 */
internal class TopAppBarTitleContent(private val contents: RentalAdEditCalendarBlockScreenContents?) : Function3<TopAppBarTitleScope, l_2?, Int, Unit> {
    override operator fun invoke(
        topAppBarTitleScope: TopAppBarTitleScope,
        composer: l_2?,
        changed: Int
    ) {
        var dirty = changed
        // The low three bits tell us whether the scope's stability is already known. If they are
        // zero, compare it against the composer's slot and record 4 for changed or 2 for
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer!!.R(topAppBarTitleScope)) 4 else 2
        }
        // When the masked bits equal 18, no parameter changed. In that case skip(), the s() call,
        // lets the whole group be skipped.
        if ((dirty and 0x5b) == 18 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -2139593384, dirty, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCalendarBlockActivity.kt:89)"
                )
            }
            // A null contents value, before the screen has loaded, renders no title at all.
            contents?.let {
                TopAppBarTitle(
                    topAppBarTitleScope,
                    when (it.dates.size) {
                        // A single date is shown formatted in the occupancy's own time zone. Two
                        // or more dates show a count such as "3" via the plural string.
                        1 -> {
                            with(DateAndTimeFormattingExtensions) {
                                it.dates.first()
                                    .toPresentationString(it.rentalAdCalendarOccupanciesCreate.timeZone, FormattingSize.MEDIUM)
                            }
                        }
                        else -> L10n.DateAndTimeIntervalPicker.DateInterval.multiple(it.dates.size.toString())
                    },
                    null,
                    null,
                    composer,
                    dirty and 0xe,
                    6
                )
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
