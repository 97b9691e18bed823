package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.screens.ScreenContents

/**
 * The conversation headers loaded so far, page by page; canLoad is cleared while a page is being
 * fetched and loadingMore tells an appended page from a reload.
 */
data class InboxTabScreenContents(
    val headers: List<StreamHeader>,
    val canLoad: Boolean,
    val loadingMore: Boolean,
    val listMode: ListMode = ListMode.Inbox,
    val anyUnread: Boolean = false,
    val anyCoHostUnread: Boolean = false,
    val automatedMessages: StreamsOverview.AutomatedMessages? = null,
) : ScreenContents {

    val morePagesAvailable: Boolean get() = canLoad

    enum class ListMode { Inbox, Unread, Archived }
}
