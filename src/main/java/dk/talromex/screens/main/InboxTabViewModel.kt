package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.stream.StreamScreenArgs
import arrow.core.raise.fold
import arrow.core.nonEmptyListOf
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.max

class InboxTabViewModel @Inject constructor() : ScreenViewModel<InboxTabScreenArgs, InboxTabScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<InboxTabScreenContents>> =
        InboxTabViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Reloads from the start with at least as many rows as are already shown, so a resume
            // never shrinks the list; with 40 headers this asks for 40, with none or 7 it asks for
            // 15.
            load(offset = 0, limit = max(it.contentsOrNull()?.headers?.count() ?: LIMIT, LIMIT))
        }
    }

    /**
     * Loads one page; append adds it to the existing headers instead of replacing them.
     */
    private fun load(offset: Int, limit: Int = LIMIT, append: Boolean = false) {
        viewModelScope.launch {
            // Mark the contents as loading before the request goes out
            updateExistingContentsIfNeeded(
                { it.canLoad || append != it.loadingMore },
                { it.copy(canLoad = false, loadingMore = append) },
                requireContents = false
            )

            with(StreamEndpoints) { backendClient.getStreamsOverview(offset, limit, archive = false, unread = null) }.fold(
                InboxTabViewModelLoadClosure1x3(this@InboxTabViewModel),
                InboxTabViewModelLoadClosure1x4(append, this@InboxTabViewModel, limit)
            )
        }
    }

    fun onHeaderClicked(id: Long) {
        navigate(ScreenNavigation.Start(StreamScreenArgs(streamId = id)))
    }

    fun onArchive(id: Long) {
        viewModelScope.launchWithStateSnapshot { state ->
            with(StreamEndpoints) { backendClient.archiveConversations(nonEmptyListOf(id)) }.fold(
                InboxTabViewModelOnArchiveClosure1x1(),
                InboxTabViewModelOnArchiveClosure1x2()
            )

            // Runs after the archive call whatever its outcome, refetching the visible range so
            // the archived header drops out without losing scrolled-in rows.
            load(offset = 0, limit = max(state.contentsOrNull()?.headers?.count() ?: LIMIT, LIMIT))
        }
    }

    fun onListScrollReachingEnd() {
        viewModelScope.launchWithStateSnapshot {
            // Skips the call while a load is in flight, since load clears canLoad first; the next
            // page starts at the current header count, e.g. offset 30 after two pages.
            if (it.contentsOrNull()?.canLoad == true) load(
                offset = it.requireContents().headers.count(),
                append = true
            )
        }
    }

    companion object {
        private const val LIMIT = 15
    }
}
