package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.Cell
import dk.talromex.screens.composables.rental.UserRentalCell
import kotlin.jvm.functions.Function1

/**
 * Fills the paginated column with one items block per section of the rentals payload.
 */
internal class RentalsAllActivityScreenViewClosure2x1x2(
    private val userRentalsAll: UserRentalsAll,
    private val activity: RentalsAllActivity,
) : Function1<LazyListScope, Unit> {
    override fun invoke(paginatedLazyColumn: LazyListScope) {
        // Each section adds its own items block, so the order of sections is kept in the list.
        for (it in userRentalsAll.sections) {
            run {
                // Captured once per section; the key and content type lambdas index into this same
                // list, so it must not change between calls.
                val elements = it.elements
                paginatedLazyColumn.items(
                    count = elements.size,
                    key = { index: Int -> elements[index].identifier },
                    contentType = { index: Int -> elements[index]::class.simpleName },
                    itemContent = composableLambdaInstance(-632812321, true, { itemScope: LazyItemScope, index: Int, composer: Composer?, changed1: Int ->
                        var dirty = changed1
                        if (changed1 and 14 == 0) {
                            dirty = (if (composer!!.changed(itemScope)) 4 else 2) or changed1
                        }
                        // Bits 112 carry the state of the index; 32 means changed, 16 means
                        // unchanged.
                        if (changed1 and 112 == 0) {
                            dirty = dirty or (if (composer!!.changed(index)) 32 else 16)
                        }
                        // Skips the item only when both the item scope and the index are known
                        // unchanged.
                        if (dirty and 731 == 146 && composer!!.skipping) {
                            composer.skipToGroupEnd()
                            return@composableLambdaInstance
                        }
                        if (isTraceInProgress()) traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                        )
                        val element = elements[index]
                        // Each branch opens its own replace group, so switching element type swaps
                        // the slot content instead of mixing it up.
                        composer!!.startReplaceGroup(1504714849)
                        when (element) {
                            is UserRentalsAll.Section.Element.EmptyState -> {
                                composer.startReplaceGroup(1504714954)
                                // 72 marks both arguments as stable for EmptyStateView.
                                activity.EmptyStateView(element, composer, 72)
                                composer.endReplaceGroup()
                            }

                            is UserRentalsAll.Section.Element.Rental -> {
                                composer.startReplaceGroup(1504715083)
                                UserRentalCell(
                                    style = Cell.Style.Regular(),
                                    onRentalActionClick = activity.viewModel::onUserRentalActionClicked,
                                    onRentalClick = activity.viewModel::onUserRentalClicked,
                                    rental = element,
                                    composer = composer,
                                    changed = Cell.Style.Regular.`$stable` or 4096,
                                    mask = 16
                                )
                                composer.endReplaceGroup()
                            }

                            else -> {
                                composer.startReplaceGroup(1504715418)
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                        if (isTraceInProgress()) traceEventEnd()
                    })
                )
            }
        }
    }
}
