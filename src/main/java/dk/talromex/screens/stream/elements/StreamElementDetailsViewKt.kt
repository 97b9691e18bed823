/*
 * Renders a stream details element as one Text inside the shared outer stream element view, built
 * from optional plain text followed by an optional clickable link. The outer view supplies start
 * and end margins, and the text is placed between the parent edges using those margins. Peer
 * elements sit and align at the start, and user elements at the end. Clicking the link turns the
 * annotation's URL string back into an HttpUrl and passes it to the caller's callback.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Shows no avatar and has no avatar click handling, so only the side and the margins matter here.
 */
@Composable
fun StreamElementDetailsView(
    details: StreamElement.Details,
    onUrlClicked: (HttpUrl) -> Unit,
) {
    // The outer view works out the side dependent margins and hands them to the content.
    StreamElementOuterView(
        avatarUrl = null,
        side = details.side,
        onAvatarClickedListener = null,
    ) { startMargin, endMargin ->
        Text(
            text = buildAnnotatedString {
                details.text?.also {
                    append(it)
                }
                // The length check reads the builder's length, so the space is added only when
                // text came first. For example, "Hi there" gives "Hi there Click here to see it",
                // while null text gives the link text with no leading space.
                details.link?.also { link ->
                    if (length > 0) {
                        append(" ")
                    }
                    // The listener casts the clicked annotation back to a Url and parses its
                    // string, so the callback receives an HttpUrl.
                    val stringAnnotation = LinkAnnotation.Url(
                        url = link.url.toString(),
                        styles = TextLinkStyles(
                            style = SpanStyle(color = TalroMexTheme.colors.foregroundBlue60),
                        ),
                        linkInteractionListener = {
                            onUrlClicked((it as LinkAnnotation.Url).url.toHttpUrl())
                        },
                    )
                    // Only the link text gets the link span, so only that part is blue and
                    // clickable.
                    withLink(
                        link = stringAnnotation,
                    ) {
                        append(link.text)
                    }
                }
            },
            modifier = Modifier
                .constrainAs(createRef()) {
                    // With bias 0 a peer element hugs the start margin, and with bias 1 a user
                    // element hugs the end margin.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = startMargin,
                        endMargin = endMargin,
                        bias = when (details.side) {
                            StreamElement.Side.PEER -> 0f
                            StreamElement.Side.USER -> 1f
                        },
                    )
                    // Wraps to the content but stays within the space between the margins.
                    width = Dimension.preferredWrapContent
                },
            style = TalroMexTheme.typography.bodyM.copy(
                textAlign = when (details.side) {
                    // Matches the alignment to the bias, so wrapped lines follow the same side as
                    // the element.
                    StreamElement.Side.PEER -> TextAlign.Start
                    StreamElement.Side.USER -> TextAlign.End
                },
            ),
        )
    }
}

@Preview
@Composable
private fun StreamElementDetailsViewPreview() {
    TalroMexThemePreview {
        // Previews a peer element with both text and a link, and ignores clicks.
        StreamElementDetailsView(
            details = StreamElement.Details(
                id = "id",
                text = "Hi there",
                link = StreamElement.Details.Link(
                    text = "Click here to see it",
                    url = "https://www.example.com".toHttpUrl(),
                ),
                side = StreamElement.Side.PEER,
            ),
            onUrlClicked = {
            },
        )
    }
}
