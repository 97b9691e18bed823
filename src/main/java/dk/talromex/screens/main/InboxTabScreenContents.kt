package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.screens.ScreenContents

/**
 * The conversation headers loaded so far, page by page; canLoad is cleared while a page is being
 * fetched and loadingMore tells an appended page from a reload.
 */
data class InboxTabScreenContents(
    val headers: List<StreamHeader>,
    val canLoad: Boolean,
    val loadingMore: Boolean,
) : ScreenContents
