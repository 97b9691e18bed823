/*
 * Keeps the inbox tab's list of stream overviews in step with the backend, filtered by a list mode
 * of Inbox, Archived or Unread and fetched in pages from an offset. Resuming, archiving and
 * marking chats read all reload from offset 0, while loading more appends the next page after the
 * rows already held. Each fetch first clears canLoad in the current contents, then passes the
 * request's failure and success to closure objects that update the state.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.destinations.Destination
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
            // The reload covers at least everything already shown, so 40 visible headers refetch
            // 40 rows and no contents falls back to LIMIT, 15.
            load(offset = 0, limit = max(it.contentsOrNull()?.headers?.count() ?: LIMIT, LIMIT), listMode = it.listMode())
        }
    }

    private fun ScreenState<InboxTabScreenContents>.listMode() =
        contentsOrNull()?.listMode ?: InboxTabScreenContents.ListMode.Inbox

    private fun load(offset: Int, limit: Int = LIMIT, append: Boolean = false, listMode: InboxTabScreenContents.ListMode) {
        // The flags are rewritten only when loading is still allowed or loadingMore differs from
        // append, and requireContents = false allows this with no contents yet.
        viewModelScope.launch {
            // Mark the contents as loading before the request goes out
            updateExistingContentsIfNeeded(
                { it.canLoad || append != it.loadingMore },
                { it.copy(canLoad = false, loadingMore = append) },
                requireContents = false
            )

            // The archive flag is true only in Archived mode, and unread is true in Unread mode
            // but null in every other mode.
            with(StreamEndpoints) { backendClient.getStreamsOverview(
                offset,
                limit,
                archive = listMode == InboxTabScreenContents.ListMode.Archived,
                unread = true.takeIf { listMode == InboxTabScreenContents.ListMode.Unread }
            ) }.fold(
                InboxTabViewModelLoadClosure1x3(this@InboxTabViewModel),
                InboxTabViewModelLoadClosure1x4(append, this@InboxTabViewModel, limit, listMode)
            )
        }
    }

    fun onHeaderClicked(id: Long) {
        navigate(ScreenNavigation.Start(StreamScreenArgs(streamId = id)))
    }

    fun onArchive(id: Long) {
        viewModelScope.launchWithStateSnapshot { state ->
            // In the archived list the same swipe takes the conversation back out of the archive.
            with(StreamEndpoints) {
                // The same action archives or unarchives depending on the mode of the state
                // snapshot.
                if (state.listMode() == InboxTabScreenContents.ListMode.Archived) {
                    backendClient.unarchiveConversations(nonEmptyListOf(id))
                } else {
                    backendClient.archiveConversations(nonEmptyListOf(id))
                }
            }.fold(
                InboxTabViewModelOnArchiveClosure1x1(),
                InboxTabViewModelOnArchiveClosure1x2()
            )

            // The reload runs after the fold whether the archive call succeeded or failed, using
            // the count from the snapshot taken before the call.
            load(offset = 0, limit = max(state.contentsOrNull()?.headers?.count() ?: LIMIT, LIMIT), listMode = state.listMode())
        }
    }

    /**
     * Switching mode always restarts at offset 0 with the default page size of 15.
     */
    fun onListModeChanged(listMode: InboxTabScreenContents.ListMode) {
        // The chips follow the contents, which take the new mode when its first page arrives.
        load(offset = 0, listMode = listMode)
    }

    /**
     * Marks the chats of the given scope ("all", "co-host" or "personal") read, then reloads the
     * visible range.
     */
    fun onMarkRead(scope: String) {
        // A failed markRead only emits the unknown-error message and skips the reload.
        viewModelScope.launchWithStateSnapshot { state ->
            with(StreamEndpoints) { backendClient.markRead(scope) }.fold(
                { emitMessageErrorUnknown() },
                { load(offset = 0, limit = max(state.contentsOrNull()?.headers?.count() ?: LIMIT, LIMIT), listMode = state.listMode()) }
            )
        }
    }

    fun onAutomatedMessagesClicked(destination: Destination) {
        viewModelScope.launch {
            actionManager.onAction(Action.Destination(destination, null))
        }
    }

    fun onLoadMore() {
        viewModelScope.launchWithStateSnapshot {
            // Nothing is fetched while canLoad is false, so a request in flight blocks another;
            // with 15 headers the next page starts at offset 15.
            if (it.contentsOrNull()?.canLoad == true) load(
                offset = it.requireContents().headers.count(),
                append = true,
                listMode = it.listMode()
            )
        }
    }

    companion object {
        /**
         * Default page size, and the minimum for every reload.
         */
        private const val LIMIT = 15
    }
}
