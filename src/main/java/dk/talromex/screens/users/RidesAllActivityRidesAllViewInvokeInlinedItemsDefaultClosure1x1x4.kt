package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.Cell

/**
 * Builds one Cell per event, with image, title and summary slots each taken from that event.
 */
class RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x4(
    private val items: List<UserRides.Section.Event>,
    private val activity: RidesAllActivity,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var identifier = changed
        // A zero in bits 0xe means the caller did not say whether scope changed, so the composer
        // is asked: 4 means changed and 2 means the same.
        if (changed and 0xe == 0) {
            identifier =
                (
                    if (composer.changed(scope)) {
                        4
                    } else {
                        2
                    }
                ) or changed
        }
        // Bits 0x70 carry the same state for index: 32 means changed and 16 means the same.
        if (changed and 0x70 == 0) {
            identifier =
                (
                    if (composer.changed(index)) {
                        32
                    } else {
                        16
                    }
                ) or identifier
        }
        // 0x2db masked to 146 means both scope and index are unchanged, so the row can be skipped
        // when the composer allows it.
        if (identifier and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    identifier,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }
            // The index comes from the lazy list and is always below items.size, because the list
            // was built with that count.
            val event = items.get(index)
            // The replaceable group wraps the Cell and must be closed by the endReplaceableGroup
            // below, or the slot table falls out of balance.
            composer.startReplaceableGroup(806843853)
            Cell(
                style = Cell.Style.Regular(),
                onClick = RidesAllEventClick(activity, event),
                imageContent =
                    composableLambda(
                        composer,
                        115305358,
                        true,
                        RidesAllEventImageCell(
                            event,
                        ),
                    ),
                titleContent =
                    composableLambda(
                        composer,
                        -820809708,
                        true,
                        RidesAllEventTitleCell(
                            event,
                        ),
                    ),
                summaryContent =
                    composableLambda(
                        composer,
                        -1715399348,
                        true,
                        RidesAllEventSummaryCell(
                            event,
                        ),
                    ),
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
