/*
 * Shows one month's list of money transfers. The activity names its argument class and gets its
 * view model through Hilt. ScreenScaffold then builds both the top bar and the body from the view
 * model's screen state. The top bar title appears only once contents exist, while the content
 * lambda always receives state that carries contents. Each transfer becomes a cell with a title, a
 * description and a formatted amount, and an empty list shows a placeholder instead.
 */
package dk.talromex.screens.transfers

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class TransfersActivity : Hilt_TransfersActivity<TransfersScreenArgs, TransfersScreenContents, TransfersViewModel>() {

    override val argsClass = TransfersScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * it outlives configuration changes.
     */
    override val viewModel: TransfersViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // This state object keeps the LazyColumn's scroll position.
        val listState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()

                TopAppBar(
                    title = {
                        if (contents != null) {
                            // The title is built from day 1 of the contents' year and month, so a
                            // month value outside 1–12 makes LocalDate.of throw DateTimeException.
                            // The "MMMM yyyy" pattern uses the default locale, so month 3 gives
                            // "March" plus the year in English. The result then goes to
                            // StringUtils.capitalize with that same locale.
                            TopAppBarTitle(
                                with(StringUtils) { LocalDate
                                        .of(contents.year, contents.month, 1)
                                        .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                                    .capitalize(Locale.getDefault())
                                },
                            )
                        }
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                )
            },
            content = { innerPadding, screenStateWithContents ->
                val transfers = screenStateWithContents.contents.transfers

                if (transfers.isNotEmpty()) {
                    // The scaffold's innerPadding is applied as outer padding. The system bar
                    // insets are content padding instead, so items scroll into the inset area but
                    // the first and last items start clear of it.
                    LazyColumn(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .fillMaxWidth()
                            .padding(innerPadding),
                        state = listState,
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                    ) {
                        // Keying by identifier keeps each row tied to its transfer when the list
                        // changes. Identifiers must be unique within the list, or the lazy list
                        // throws.
                        items(
                            items = transfers,
                            key = { it.identifier },
                            itemContent = { transfer ->
                                Cell(
                                    style = Cell.Style.Regular(),
                                    topContent = {
                                        Title(transfer.title)
                                        Subtitle(transfer.description)
                                    },
                                    endContent = {
                                        Text(
                                            text = CurrencyUtils.format(transfer.amount, logger = logger),
                                            style = TalroMexTheme.typography.bodyM.copy(
                                                // Negative amounts are shown in red
                                                color = if (transfer.amount.amount.floatValue < 0.0f) {
                                                    // The comparison is strictly less than zero. A zero
                                                    // amount therefore keeps the normal colour, while an
                                                    // amount such as -12.5 turns red.
                                                    TalroMexTheme.colors.foregroundRed60
                                                } else {
                                                    // Non-negative amounts reuse bodyM's own colour, so
                                                    // the copy differs from bodyM only for negative
                                                    // amounts.
                                                    TalroMexTheme.typography.bodyM.color
                                                },
                                            ),
                                        )
                                    },
                                )
                            },
                        )
                    }
                } else {
                    // This shows only when the transfer list is empty. The description is filled
                    // in with the app's name.
                    ScreenPlaceholder(
                        asset = Assets.EmptyState.transfers,
                        title = L10n.Transfers.NoData.title,
                        description = L10n.Transfers.NoData.description(L10n.App.name),
                    )
                }
            },
        )
    }
}
