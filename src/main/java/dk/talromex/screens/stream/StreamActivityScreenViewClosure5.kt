/*
 * Builds the content of the stream screen. It turns the screen's grouped stream elements into one
 * flat list of display items and shows them in a LazyColumn that is laid out bottom-up. It starts
 * an effect keyed on the scrollToBottom flag and draws the activity's bottom sheet. The top-level
 * factory wraps a Body, which holds the shared list state and the activity, in a composable
 * lambda. That lambda takes the scaffold scope, the padding and the screen state.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * The same lazyListState is passed to the column and to the launched effect, so both act on the
 * one list that is shown.
 */
internal class StreamActivityScreenViewClosure5Body(
    private val lazyListState: LazyListState,
    private val activity: StreamActivity
) {

    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        data: ScreenState.ScreenStateWithContents<StreamScreenContents>
    ) {
        // These contents provide the element groups, the scrollToBottom key and the bottom sheet
        // content used below.
        val contextToBeUsed = data.contents

        // Each group becomes its section header followed by its elements; the whole list is
        // reversed because the column is laid out bottom-up.
        val progressIndicatorItems = remember(contextToBeUsed.messageStream.elementGroups) {
            // The flattening is remembered and reruns only when elementGroups changes, not on
            // every recomposition.
            contextToBeUsed.messageStream.elementGroups.flatMap { elementGroup ->
                (listOf(StreamElementItem.SectionHeader(elementGroup.header)) + elementGroup.elements.mapNotNull {
                    // Unknown maps to null, and mapNotNull drops it. A group that holds only
                    // unknown elements still adds its header, so [Message, Unknown] becomes
                    // [SectionHeader, Message].
                    when (it) {
                        is StreamElement.Image -> StreamElementItem.Image(it)
                        is StreamElement.BookingDetails -> StreamElementItem.BookingDetails(it)
                        is StreamElement.Details -> StreamElementItem.Details(it)
                        is StreamElement.Rating -> StreamElementItem.Rating(it)
                        is StreamElement.Status -> StreamElementItem.Status(it)
                        is StreamElement.Timestamp -> StreamElementItem.Timestamp(it)
                        is StreamElement.Unknown -> null
                        is StreamElement.Button -> StreamElementItem.Button(it)
                        is StreamElement.Message -> when (it.text) {
                            // A message whose text equals a reaction's encodedString is shown as a
                            // Reaction. Any other text stays a plain Message.
                            StreamReactionType.DOUBLE_THUMBS_UP.encodedString -> StreamElementItem.Reaction(
                                it,
                                StreamReactionType.DOUBLE_THUMBS_UP
                            )
                            StreamReactionType.THUMBS_UP.encodedString -> StreamElementItem.Reaction(
                                it,
                                StreamReactionType.THUMBS_UP
                            )
                            else -> StreamElementItem.Message(it)
                        }
                        is StreamElement.RatingRequest -> StreamElementItem.RatingRequest(it)
                    }
                })
            }.reversed()
        }

        // With reverseLayout, index 0 is drawn at the bottom. For groups A[a1] and B[b1], the list
        // [HA, a1, HB, b1] is reversed to [b1, HB, a1, HA]. It then reads HA, a1, HB, b1 from top
        // to bottom.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier),
            state = lazyListState,
            reverseLayout = true,
            content = StreamActivityScreenViewClosure5x1(progressIndicatorItems, activity)
        )

        // A new scrollToBottom value cancels the running block and starts it again with the
        // current contents and list state.
        LaunchedEffect(
            contextToBeUsed.scrollToBottom,
            StreamActivityScreenViewClosure5x2(contextToBeUsed, lazyListState, activity)
        )

        // The bottom sheet is drawn after the column in the same scaffold content.
        activity.BottomSheet(contextToBeUsed.bottomSheetContent)
    }
}

/**
 * Creates one Body per call of this function. The returned lambda forwards its three arguments to
 * that Body unchanged.
 */
internal fun StreamActivityScreenViewClosure5(lazyListState: LazyListState, activity: StreamActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<StreamScreenContents>) -> Unit {
    val body = StreamActivityScreenViewClosure5Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
