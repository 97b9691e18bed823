/*
 * Renders a rental ad's activity log screen in Compose, with a view model injected by Hilt.
 * ScreenView builds a scaffold bound to the view model and the screen's message channel, and
 * passes it a top bar and content that share one list state. EmptyStateView, LogEntryView and
 * TitleView each draw one kind of section element. LogEntryView sends clicks to the view model
 * only for entries that have a destination.
 */
package dk.talromex.screens.rental_ad.activity_log

import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold

/**
 * Hilt injects into this activity; the three type arguments fix the args, contents and view model
 * types for the base class.
 */
@AndroidEntryPoint
class RentalAdActivityLogActivity :
    Hilt_RentalAdActivityLogActivity<RentalAdActivityLogScreenArgs, RentalAdActivityLogScreenContents, RentalAdActivityLogViewModel>() {

    /**
     * A Class object is given because the generic args type is erased at runtime.
     */
    override val argsClass: Class<RentalAdActivityLogScreenArgs> = RentalAdActivityLogScreenArgs::class.java

    /**
     * viewModels() lazily gets the activity-scoped instance. It is public because the closure
     * objects, such as the refresh handler, call activity.viewModel directly.
     */
    public override val viewModel: RentalAdActivityLogViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // rememberLazyListState keeps the scroll position across recompositions, and this one
        // instance goes to both the top bar and the content.
        val listState = rememberLazyListState()
        // The system UI controller is handed only to the top bar builder.
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = RentalAdActivityLogActivityScreenViewClosure(listState, systemUiController, this),
            content = RentalAdActivityLogActivityScreenViewClosure2(listState, this),
        )
    }

    @Composable
    fun EmptyStateView(emptyState: RentalAdActivityLog.Section.Element.EmptyState) {
        // Adds spacing6 of vertical space above the empty-state text.
        Spacer(modifier = Modifier.height(height = SpacingTokens.spacing6))
        TextCell(text = emptyState.text)
    }

    @Composable
    fun LogEntryView(logEntry: RentalAdActivityLog.Section.Element.LogEntry) {
        // The avatar image shows the rounded 48 avatar while loading and on error, and a plain
        // background colour when the avatar data is null.
        Cell(
            style = Cell.Style.Regular(),
            // Only entries with a destination are clickable
            onClick = logEntry
                .takeIf { it.destination != null }
                ?.let {
                    { viewModel.onLogEntryElementClicked(logEntryElement = logEntry) }
                },
            leadingContent = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(logEntry.avatar)
                        .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                        .error(Assets.Avatar.Rounded.w48.drawableResId)
                        .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(42.dp)
                        .height(42.dp)
                        .clip(shape = TalroMexTheme.shapes.circle)
                )
            },
            content = {
                Text(
                    text = buildAnnotatedString {
                        // The trailing space keeps the name apart from the title. The whole Text
                        // uses bodySStrong, so the name gets the strong style.
                        append("${logEntry.userName} ")
                        // The title is drawn as a span in bodyS and gray100, which overrides the
                        // strong style. For example, userName "X" and title "edited the price"
                        // give "X edited the price", with only "X" strong.
                        withStyle(
                            style = TalroMexTheme.typography.bodyS.copy(
                                color = TalroMexTheme.colors.foregroundGray100
                            ).toSpanStyle()
                        ) {
                            append(logEntry.title)
                        }
                    },
                    style = TalroMexTheme.typography.bodySStrong,
                )
                Text(
                    text = logEntry.subtitle,
                    style = TalroMexTheme.typography.bodyXs,
                )
            }
        )
    }

    @Composable
    fun TitleView(title: RentalAdActivityLog.Section.Element.Title) {
        // A title element maps straight to a section heading.
        SectionTitle(text = title.text)
    }
}
