/*
 * Handles a loaded streams overview: builds the header list, replacing it or appending to the
 * current headers, then publishes an Updated state that clears loadingMore and copies the unread
 * and automated-message fields.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.screens.ScreenState

internal class InboxTabViewModelLoadClosure1x4(
    private val append: Boolean,
    private val model: InboxTabViewModel,
    private val limit: Int,
    private val listMode: InboxTabScreenContents.ListMode,
) : suspend (StreamsOverview) -> Unit {

    override suspend fun invoke(overview: StreamsOverview) {
        val contents = when {
            !append -> overview.headers
            else -> model.withStateSnapshotRequireContents { contents ->
                contents.contents.headers + overview.headers
            }
        }

        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                InboxTabScreenContents(
                    headers = contents,
                    canLoad = overview.headers.size >= limit,
                    loadingMore = false,
                    listMode = listMode,
                    anyUnread = overview.anyUnread,
                    anyCoHostUnread = overview.anyCoHostUnread,
                    automatedMessages = overview.automatedMessages,
                ),
            ),
        )
    }
}
