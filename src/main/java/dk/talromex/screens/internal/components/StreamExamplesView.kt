/*
 * Renders a scrolling catalogue screen that shows sample inbox cells and every kind of stream
 * element, built from fixed values in StreamExamples. StreamExamplesView places a titled top bar
 * and one vertically scrolling column inside ScreenScaffold. Each sample's interaction callback
 * turns the click into a text line passed to the caller's onLog, so nothing is acted on. The view
 * holds no state of its own beyond the shared scroll position. A private preview builds a preview
 * view model already set to an Updated state and renders the screen with no-op callbacks.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.preview.ScreenScopePreview
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.main.InboxCell
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.screens.stream.elements.StreamElementBookingDetailsView
import dk.talromex.screens.stream.elements.StreamElementButtonView
import dk.talromex.screens.stream.elements.StreamElementDetailsView
import dk.talromex.screens.stream.elements.StreamElementImageView
import dk.talromex.screens.stream.elements.StreamElementMessageReactionView
import dk.talromex.screens.stream.elements.StreamElementMessageView
import dk.talromex.screens.stream.elements.StreamElementRatingRequestView
import dk.talromex.screens.stream.elements.StreamElementRatingView
import dk.talromex.screens.stream.elements.StreamElementSectionHeaderView
import dk.talromex.screens.stream.elements.StreamElementStatusView
import dk.talromex.screens.stream.elements.StreamElementTimestampView

/**
 * Composes the whole screen: scope and model are handed straight to ScreenScaffold, topBarActions
 * fills the top bar's action slot, and onLog receives a descriptive string for every click on any
 * sample element.
 */
@Composable
public fun StreamExamplesView(
    scope: ScreenScope,
    model: StreamExamplesViewModel,
    topBarActions: @Composable (RowScope.() -> Unit),
    onLog: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same ScrollState goes both to ScreenScaffold and to the column's verticalScroll below,
    // so both read one scroll position.
    val scrollState = rememberScrollState()
    // The content lambda uses only the scaffold's padding. In the column's modifier chain,
    // background comes before padding so the plain backdrop also fills the padded edges. Padding
    // sits outside verticalScroll so it stays fixed while content scrolls. navigationBarsPadding
    // sits inside the scroll, so the bottom inset is added to the end of the scrolled content.
    ScreenScaffold(
        scope = scope,
        model = model,
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Box {
                        // The title slot wraps a single SectionTitle inside a Box and a Column.
                        Column {
                            SectionTitle("Stream")
                        }
                    }
                },
                actions = topBarActions,
            )
        },
        scrollState = scrollState,
    ) { paddingValues, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .navigationBarsPadding()
        ) {
            // Two inbox cells show a full header next to a minimal one, and clicking either logs
            // that header's toString().
            SectionTitle("InboxCell")
            InboxCell(
                header = StreamExamples.streamHeaderFull,
                onClick = { onLog(StreamExamples.streamHeaderFull.toString()) },
            )
            InboxCell(
                header = StreamExamples.streamHeaderMinimal,
                onClick = { onLog(StreamExamples.streamHeaderMinimal.toString()) },
            )
            // The element examples cover user, peer and TalroMex senders, so each sender style can
            // be checked next to the others in one scrolling list.
            SectionTitle("Stream elements")
            // Status samples show a user sender and a peer sender one after the other.
            StreamElementSectionHeaderView(element = StreamExamples.streamElementSectionHeader)
            StreamElementStatusView(element = StreamExamples.streamElementStatusUser)
            StreamElementStatusView(element = StreamExamples.streamElementStatusPeer)
            // Two targets are wired here: the general click logs a fixed avatar message, while the
            // main office click logs the whole element's toString().
            StreamElementBookingDetailsView(
                element = StreamExamples.streamElementBookingDetailsPeer,
                onClick = { onLog("Avatar clicked") },
                onMainOfficeClick = { onLog(StreamExamples.streamElementBookingDetailsPeer.toString()) },
            )
            // A click on the sample button logs the element's toString().
            StreamElementButtonView(
                element = StreamExamples.streamElementButton,
                onClick = { onLog(StreamExamples.streamElementButton.toString()) },
            )
            // The link click logs the first non-null of three values: the element's text, then its
            // link's text, then a fixed string. For example, with a null text and a link text of
            // "Terms", the log line is "Terms".
            StreamElementDetailsView(
                element = StreamExamples.streamElementDetailsRental,
                onLinkClick = {
                    onLog(
                        StreamExamples.streamElementDetailsRental.text
                            ?: StreamExamples.streamElementDetailsRental.link?.text
                            ?: "Link clicked"
                    )
                },
            )
            // Every message sample passes an empty translations map, so no translated text is
            // supplied. The translate callback logs the given message's text in quotes, for
            // example "Translating \"Hello\" ..." for a message whose text is Hello. The link
            // callback logs whatever value the view hands back.
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageUser1,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageUser2,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageUser3,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            // The messages run user, user, user, TalroMex, peer, user, peer, user, so runs from
            // one sender and changes of sender both appear.
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageTalroMex,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessagePeer1,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageUser4,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessagePeer2,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementMessageView(
                message = StreamExamples.streamElementMessageUser5,
                translations = emptyMap(),
                onAvatarClick = { onLog("Avatar clicked") },
                onTranslateMessage = { onLog("Translating \"${it.text}\" ...") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            // One image sample per sender: user, TalroMex and peer. Avatar, image and link clicks
            // each log their own fixed prefix.
            StreamElementImageView(
                element = StreamExamples.streamElementImageUser,
                onAvatarClick = { onLog("Avatar clicked") },
                onClick = { onLog("Image clicked") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementImageView(
                element = StreamExamples.streamElementImageTalroMex,
                onAvatarClick = { onLog("Avatar clicked") },
                onClick = { onLog("Image clicked") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            StreamElementImageView(
                element = StreamExamples.streamElementImagePeer,
                onAvatarClick = { onLog("Avatar clicked") },
                onClick = { onLog("Image clicked") },
                onOpenExternalLink = { onLog("Link clicked: $it") },
            )
            // The reaction type is found by matching each StreamReactionType entry's encodedString
            // against the sample element's text. first throws NoSuchElementException when nothing
            // matches, so each reaction sample's text must equal one entry's encodedString
            // exactly.
            StreamElementMessageReactionView(
                previousReaction = StreamExamples.streamElementMessageReactionPeer,
                reaction = StreamReactionType.entries.first { it.encodedString == StreamExamples.streamElementMessageReactionPeer.text },
                onPreviousReactionClick = { onLog("Avatar clicked") },
            )
            StreamElementMessageReactionView(
                previousReaction = StreamExamples.streamElementMessageReactionUser,
                reaction = StreamReactionType.entries.first { it.encodedString == StreamExamples.streamElementMessageReactionUser.text },
                onPreviousReactionClick = { onLog("Avatar clicked") },
            )
            // Timestamp samples cover a peer and a user element and take no callbacks.
            StreamElementTimestampView(element = StreamExamples.streamElementTimestampPeer)
            StreamElementTimestampView(element = StreamExamples.streamElementTimestampUser)
            // Two peer ratings and one user rating. Each rating click logs the same fixed avatar
            // message.
            StreamElementRatingView(
                element = StreamExamples.streamElementRatingPeer1,
                onRatingClick = { onLog("Avatar clicked") },
            )
            StreamElementRatingView(
                element = StreamExamples.streamElementRatingPeer2,
                onRatingClick = { onLog("Avatar clicked") },
            )
            StreamElementRatingView(
                element = StreamExamples.streamElementRatingUser,
                onRatingClick = { onLog("Avatar clicked") },
            )
            // The combined callback receives the chosen stars and message and logs both. For
            // example, stars 4 with message Great logs "Rating request action: stars=4,
            // message=Great".
            StreamElementRatingRequestView(
                element = StreamExamples.streamElementRatingRequestPeer,
                onMainOfficeClick = { onLog("Avatar clicked") },
                onRatingAndMessage = { stars, message ->
                    onLog("Rating request action: stars=$stars, message=$message")
                },
            )
            // The user-side rating request uses the same callbacks as the peer-side one above, so
            // only the element's content differs.
            StreamElementRatingRequestView(
                element = StreamExamples.streamElementRatingRequestUser,
                onMainOfficeClick = { onLog("Avatar clicked") },
                onRatingAndMessage = { stars, message ->
                    onLog("Rating request action: stars=$stars, message=$message")
                }
            )
        }
    }
}

// region Preview

@Preview
@Composable
private fun StreamExamplesViewPreview() {
    // viewModel supplies the preview model, and apply returns it after setState. The view
    // therefore receives a model that is already in the Updated state with
    // StreamExamplesScreenContents as its contents.
    val model = viewModel<PreviewStreamExamplesViewModel>().apply {
        setState(
            ScreenState.ScreenStateWithContents.Updated(
                StreamExamplesScreenContents
            )
        )
    }
    // The preview needs both the theme wrapper and a ScreenScope, because StreamExamplesView reads
    // TalroMexTheme colors and takes a scope parameter.
    TalroMexThemePreview {
        // ScreenScopePreview provides the scope argument. The empty topBarActions and onLog
        // lambdas make every click in the preview do nothing.
        ScreenScopePreview { scope ->
            StreamExamplesView(
                scope = scope,
                model = model,
                topBarActions = { },
                onLog = { },
            )
        }
    }
}

// endregion Preview
