/*
 * Builds the rows of the inbox list. InboxCell lays out one StreamHeader in a Cell. StreamCell
 * stacks that cell over InboxCellDraggableBackground and lets it be dragged sideways between
 * anchors taken from its measured width. When a drag settles on the far anchor, an effect passes
 * the header id to the view model's onArchive, while a click passes it to onHeaderClicked.
 * NoDataView shows a single centred message.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import kotlin.math.roundToInt

/**
 * One conversation of the inbox: the peer's avatar, name, car, latest message and details, with
 * the time of the latest message at the end; unread conversations show the name strongly.
 */
@Composable
fun InboxCell(header: StreamHeader, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The plain background is added after the caller's modifier, so in StreamCell it moves with
    // the drag offset and covers the swipe background except where the cell has slid away.
    Cell(
        style = Cell.Style.Regular(),
        modifier = modifier.background(TalroMexTheme.colors.backgroundPlain),
        onClick = onClick,
        leadingContent = {
            AsyncImage(
                model = header.avatar.toString(),
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        },
        trailingContent = {
            Text(header.timestamp, style = TalroMexTheme.typography.bodyXs, color = TalroMexTheme.colors.foregroundGray70)
        },
    ) {
        Text(header.peerName, style = if (header.isUnread) TalroMexTheme.typography.bodyMStrong else TalroMexTheme.typography.bodyM)
        // Car and status show whenever present. Body and details are also skipped when empty, so
        // an empty body leaves no blank line, and the body is cut to two lines.
        header.car?.let { Text(it, style = TalroMexTheme.typography.bodyS, color = TalroMexTheme.colors.foregroundGray70) }
        header.status?.let { Text(it.text, style = TalroMexTheme.typography.bodySStrong) }
        header.body?.takeIf { it.isNotEmpty() }?.let { Text(it, style = TalroMexTheme.typography.bodyS, maxLines = 2) }
        header.details?.takeIf { it.isNotEmpty() }?.let { Text(it, style = TalroMexTheme.typography.bodyXs, color = TalroMexTheme.colors.foregroundGray70) }
    }
}

/**
 * An inbox cell that opens its conversation on click and is swiped from end to start to archive
 * it (or, in the archived list, to unarchive it), over InboxCellDraggableBackground.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StreamCell(header: StreamHeader, listMode: InboxTabScreenContents.ListMode, model: InboxTabViewModel) {
    // Keyed on header.id, so a list slot reused for another conversation starts from a fresh state
    // instead of the previous row's offset.
    val state = remember(header.id) {
        // A release settles on the dismiss anchor past half the distance between the anchors, or
        // on a fling faster than 1000 px/s. For a 1080 px wide cell, letting go beyond 540 px left
        // archives the row.
        AnchoredDraggableState(
            initialValue = InboxCellDismissDraggableValue.StartingPosition,
            positionalThreshold = { distance: Float -> distance / 2 },
            velocityThreshold = { 1000f },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    // Runs each time the settled value changes, and only EndToStartDismiss archives. Nothing here
    // moves the cell back to 0.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == InboxCellDismissDraggableValue.EndToStartDismiss) model.onArchive(header.id)
    }
    Box {
        InboxCellDraggableBackground(listMode)
        // The offset is NaN until the first size change sets anchors, so the offset falls back to
        // 0 until then.
        InboxCell(
            header = header,
            onClick = { model.onHeaderClicked(header.id) },
            modifier = Modifier
                .onSizeChanged { size ->
                    state.updateAnchors(
                        DraggableAnchors {
                            // Anchors are rebuilt on every size change: 0 at rest and the negative
                            // full width at dismiss. A 1080 px cell is dismissed at -1080.
                            InboxCellDismissDraggableValue.StartingPosition at 0f
                            InboxCellDismissDraggableValue.EndToStartDismiss at -size.width.toFloat()
                        }
                    )
                }
                .offset { IntOffset(state.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0, 0) }
                .anchoredDraggable(state, Orientation.Horizontal),
        )
    }
}

/**
 * The centred message of an empty list.
 */
@Composable
fun NoDataView(modifier: Modifier, noData: String) {
    // The text fills the width so that centred alignment puts the message mid-row.
    Cell(style = Cell.Style.Regular(), modifier = modifier) {
        Text(noData, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = TalroMexTheme.typography.titleS)
    }
}
