/*
 * Builds the inbox tab screen in Compose: a top bar with an optional automated-messages action, a
 * title row with a menu for marking conversations read, a row of quick filters that pick the list
 * mode, and a paginated list of stream cells or an empty-state message. State comes from the view
 * model through ScreenScaffold, and user actions go back to it: filter changes, mark-read
 * requests, load-more and the automated-messages click. One LazyListState is shared by the list
 * and DividerOnScrollTop, so the divider follows the list's scroll position.
 * InboxCellDraggableBackground draws a coloured backdrop whose colour and label depend on the list
 * mode.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.QuickFilterStyle
import dk.talromex.components.composables.TextAction
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Draws an end-aligned icon and label over a rounded coloured fill. In Archived mode the fill is
 * blue and the label is the unarchive title. In Inbox or Unread mode the fill is red and the label
 * is the archive title. The archive icon is used in every mode.
 */
@Composable
fun BoxScope.InboxCellDraggableBackground(mode: InboxTabScreenContents.ListMode) {
    // matchParentSize takes the size of the enclosing Box after its other children are measured,
    // so this background never makes the cell larger than its real content.
    Box(modifier = Modifier.matchParentSize().padding(horizontal = SpacingTokens.spacing4)) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(TalroMexTheme.shapes.default)
                .background(
                    if (mode == InboxTabScreenContents.ListMode.Archived) {
                        TalroMexTheme.colors.backgroundBlue60
                    } else {
                        TalroMexTheme.colors.backgroundRed60
                    }
                )
                .padding(horizontal = SpacingTokens.spacing4),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The description is null because the Title beside the icon already gives the
                // text.
                Icon(
                    painter = painterResource(Assets.Stream.archive.drawableResId),
                    contentDescription = null,
                    tint = TalroMexTheme.colors.foregroundGray0
                )
                Title(
                    if (mode == InboxTabScreenContents.ListMode.Archived) {
                        L10n.Conversations.Unarchive.Action.title
                    } else {
                        L10n.Conversations.Archive.Action.title
                    },
                    color = TalroMexTheme.colors.foregroundGray0
                )
            }
        }
    }
}

@Composable
fun ScreenScope.InboxTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: InboxTabViewModel,
) {
    // Remembered here, outside both scaffold lambdas, so the same scroll state is used by
    // PaginatedLazyColumn and by DividerOnScrollTop in the top bar.
    val listState = rememberLazyListState()
    // The top bar reads contentsOrNull, so it can render before contents exist. While that value
    // is null, it shows only the app bar, the title cell and the divider, without the action, menu
    // or filters. The body lambda reads state.contents directly.
    ScreenScaffold(
        viewModel,
        topBar = { state ->
            val contents = state.contentsOrNull()
            TopAppBar(
                systemUiController = systemUiController,
                navigationActions = {
                    val automatedMessages = contents?.automatedMessages
                    if (automatedMessages != null) {
                        // Appears only when contents carry automatedMessages. The click passes
                        // that entry's destination to the view model.
                        TextAction(
                            automatedMessages.title,
                            { viewModel.onAutomatedMessagesClicked(automatedMessages.destination) }
                        )
                    }
                },
                actions = avatarMenuAction,
            )
            Cell(
                style = Cell.Style.Regular(topPadding = SpacingTokens.spacing0, bottomPadding = SpacingTokens.spacing0),
                content = {
                    Text(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleL
                    )
                },
                trailingContent = {
                    if (contents != null) {
                        // The state is remembered inside the non-null branch. If contents become
                        // null, this block leaves composition and the open or closed flag is
                        // discarded.
                        var showMenu by remember { mutableStateOf(false) }
                        Box(modifier = Modifier.wrapContentSize()) {
                            // Modifier order matters here. The first padding is spacing outside
                            // the button, and clip comes before clickableSingle so the click
                            // feedback stays inside the rounded shape. The background is drawn
                            // inside the clip, and the last padding insets the icon within the
                            // grey area.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(SpacingTokens.spacing2)
                                    .clip(TalroMexTheme.shapes.default)
                                    .clickableSingle { showMenu = true }
                                    .background(TalroMexTheme.colors.backgroundGray10)
                                    .padding(SpacingTokens.spacing2)
                            ) {
                                Image(
                                    painter = painterResource(Assets.Navigation.Cell.more.drawableResId),
                                    contentDescription = L10n.Shared.seeMore,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
                                )
                            }
                            // An empty box at the wrapper's bottom end serves as the menu's
                            // anchor, so the menu opens below the button's end edge.
                            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                                // Dismissing the menu, for example by tapping outside it, sets
                                // showMenu to false.
                                DropdownMenu(showMenu, { showMenu = false }) {
                                    // Each item closes the menu before calling onMarkRead with its
                                    // scope string: "all", "co-host" or "personal". The mark-all
                                    // item is shown whenever contents exist, even if nothing is
                                    // unread.
                                    DropdownMenuItem(
                                        text = { Text(text = L10n.Conversations.Actions.markAllAsRead) },
                                        onClick = {
                                            showMenu = false
                                            viewModel.onMarkRead("all")
                                        }
                                    )
                                    // The co-host item appears only when a co-host conversation is
                                    // unread.
                                    if (contents.anyCoHostUnread) {
                                        DropdownMenuItem(
                                            text = { Text(text = L10n.Conversations.Actions.markCoHostsAsRead) },
                                            onClick = {
                                                showMenu = false
                                                viewModel.onMarkRead("co-host")
                                            }
                                        )
                                    }
                                    // The personal item needs both flags to be true. With
                                    // anyUnread true and anyCoHostUnread false, only mark-all is
                                    // shown. With both true, all three items appear.
                                    if (contents.anyUnread && contents.anyCoHostUnread) {
                                        DropdownMenuItem(
                                            text = { Text(text = L10n.Conversations.Actions.markPersonalAsRead) },
                                            onClick = {
                                                showMenu = false
                                                viewModel.onMarkRead("personal")
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
            if (contents != null) {
                // selectableGroup groups the filters as one selection set for accessibility. The
                // background is placed before horizontalScroll so it stays full width and does not
                // scroll. The paddings after the scroll inset the chips inside the scrolling
                // content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectableGroup()
                        .background(TalroMexTheme.colors.backgroundSecondary)
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1)
                        .padding(bottom = SpacingTokens.spacing2),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each filter is selected when contents.listMode equals its mode, and a click
                    // asks the view model to switch to that mode. The "all" label maps to
                    // ListMode.Inbox.
                    QuickFilter(
                        contents.listMode == InboxTabScreenContents.ListMode.Unread,
                        L10n.Conversations.Filter.unread,
                        style = QuickFilterStyle.Card
                    ) {
                        viewModel.onListModeChanged(InboxTabScreenContents.ListMode.Unread)
                    }
                    QuickFilter(
                        contents.listMode == InboxTabScreenContents.ListMode.Inbox,
                        L10n.Conversations.Filter.all,
                        style = QuickFilterStyle.Card
                    ) {
                        viewModel.onListModeChanged(InboxTabScreenContents.ListMode.Inbox)
                    }
                    QuickFilter(
                        contents.listMode == InboxTabScreenContents.ListMode.Archived,
                        L10n.Conversations.Filter.archived,
                        style = QuickFilterStyle.Card
                    ) {
                        viewModel.onListModeChanged(InboxTabScreenContents.ListMode.Archived)
                    }
                }
            }
            DividerOnScrollTop(listState)
        }
    ) { paddingValues, state ->
        val contents = state.contents
        // The list gets the headers, the loading and more-pages flags, and the onLoadMore
        // callback. Applying paddingValues keeps the rows clear of the scaffold's top bar.
        PaginatedLazyColumn(
            contents.headers,
            contents.loadingMore,
            contents.morePagesAvailable,
            { viewModel.onLoadMore() },
            listState,
            Modifier
                .padding(paddingValues)
                .background(TalroMexTheme.colors.backgroundPlain),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When headers are empty, the list holds a single NoDataView item instead of rows.
            if (contents.headers.isNotEmpty()) {
                // Rows are keyed by header.id so they keep their identity and state as the list
                // changes. The ids must be unique, because LazyColumn rejects duplicate keys.
                items(
                    items = contents.headers,
                    key = { header -> header.id }
                ) { header ->
                    StreamCell(
                        header = header,
                        listMode = contents.listMode,
                        model = viewModel
                    )
                }
            } else {
                // Placed as an item so the empty message scrolls and lays out like an ordinary row
                // inside the same list.
                item {
                    NoDataView(
                        modifier = Modifier,
                        noData = L10n.Conversations.Empty.noChats
                    )
                }
            }
        }
    }
}
