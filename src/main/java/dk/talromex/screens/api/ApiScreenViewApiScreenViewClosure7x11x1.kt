/*
 * Suspending block that scrolls a lazy list to a requested target, then tells the view model the
 * request was handled. For a section target it rebuilds the list's item order from the visible
 * model, finds the identifier and scrolls there with scrollOffset. For Top it jumps to item 0.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.lazy.LazyListState
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewApiScreenViewClosure7x11x1(
    private val scrollTo: ApiScreenContents.State.ScrollTo?,
    private val visibleModel: ApiScreenModel<*>,
    private val lazyListState: LazyListState,
    private val scrollOffset: Int,
    private val viewModel: ApiScreenViewModel<*, *, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollTo != null) {
            when (scrollTo) {
                is ApiScreenContents.State.ScrollTo.Section -> {
                    // Identifiers in list order, starting with the pre-content item
                    val allIdentifiers =
                        visibleModel.sections.flatMap { section ->
                            buildList {
                                add(section.identifier)
                                // Only Column sections add their elements as separate items; any
                                // other layout counts as a single item under the section
                                // identifier.
                                if (section.layout is Section.Layout.Column) {
                                    addAll(section.elements.map { it.identifier })
                                }
                            }
                        }
                            .toMutableList()
                            .apply {
                                // Prepending shifts every index by one, e.g. the first section
                                // lands at 1 and its first column element at 2.
                                add(0, "pre_content")
                            }
                    val index = allIdentifiers.indexOf(scrollTo.identifier)
                    // An identifier not found leaves the scroll position unchanged, but the
                    // request is still marked handled below.
                    if (index != -1) {
                        lazyListState.scrollToItem(index, scrollOffset)
                    }
                }

                is ApiScreenContents.State.ScrollTo.Top -> {
                    lazyListState.scrollToItem(0)
                }
            }
            viewModel.onScrollToHandled()
        }
    }
}
