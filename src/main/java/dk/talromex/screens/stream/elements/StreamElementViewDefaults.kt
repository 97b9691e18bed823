package dk.talromex.screens.stream.elements

import androidx.compose.ui.unit.dp

/**
 * Margins of a stream element's main content, as the view-based stream cells have them
 * (stream_element_main_content_margin_* dimens): a peer's content leaves room at the end, the
 * user's at the start.
 */
object StreamElementViewDefaults {
    val streamElementViewMainContentMarginBottom = 8.dp
    val streamElementViewMainContentMarginStartPeer = 16.dp
    val streamElementViewMainContentMarginEndPeer = 48.dp
    val streamElementViewMainContentMarginStartUser = 48.dp
    val streamElementViewMainContentMarginEndUser = 16.dp
}
