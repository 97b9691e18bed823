/*
 * Shows the key exchange schedule in the shared ScreenScaffold under a top bar with a back action.
 * The list holds a fixed instructions cell followed by one clickable cell per day in the contents.
 * Each day cell shows the day's name and a text form of its availability, and a tap passes that
 * day to the view model. The top bar and the list share one LazyListState.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.availabilityTextRepresentation
import dk.talromex.presentation.toPresentationString
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope

/**
 * Fills the top bar title slot with the large title style.
 */
@Composable
fun ColumnScope.keyExchangeTitle() {
    Text(
        text = L10n.KeyExchange.title,
        style = TalroMexTheme.typography.titleL,
    )
}





/**
 * Text of the instructions cell that leads the list.
 */
@Composable
fun ColumnScope.keyExchangeInstructionsContent() {
    Text(
        text = L10n.KeyExchange.Instructions.content,
        style = TalroMexTheme.typography.bodyM,
    )
}

/**
 * Lists the seven days of the key exchange schedule with their availability; a tapped day opens its
 * edit screen, and the list reloads on resume.
 */
@AndroidEntryPoint
internal class KeyExchangeSchedulesActivity :
    Hilt_KeyExchangeSchedulesActivity<KeyExchangeSchedulesScreenArgs, KeyExchangeSchedulesScreenContents, KeyExchangeSchedulesViewModel>() {

    /**
     * Tells the base activity which arguments class this screen reads.
     */
    override val argsClass = KeyExchangeSchedulesScreenArgs::class.java

    /**
     * Created lazily on first access; following ViewModelLazy's parameter order, the producers
     * supply the store, the factory and the creation extras.
     */
    override val viewModel: KeyExchangeSchedulesViewModel by ViewModelLazy(
        KeyExchangeSchedulesViewModel::class,
        KeyExchangeSchedulesActivityViewModelStoreProducer(this),
        KeyExchangeSchedulesActivityDefaultFactoryProducer(this),
        KeyExchangeSchedulesActivityCreationExtrasProducer(null, this),
    )

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions and passed to both the top bar and the list.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = { keyExchangeTitle() },
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                state = lazyListState,
            ) {
                // Always the first row, shown even when there are no days.
                item {
                    Cell(style = Cell.Style.Regular()) { keyExchangeInstructionsContent() }
                }
                // Days appear in the order of the schedule's days list, and each click lambda
                // captures its own day.
                items(screenStateWithContents.contents.keyExchangeSchedule.days) { day ->
                    Cell(style = Cell.Style.Regular(), onClick = { viewModel.onDayClicked(day) }) {
                        // Both texts come from the presentation helpers that turn the day name and
                        // the availability into display strings.
                        Text(text = day.dayName.toPresentationString(), style = TalroMexTheme.typography.titleM)
                        Text(text = day.availabilityTextRepresentation(), style = TalroMexTheme.typography.bodyM)
                    }
                }
            }
        }
    }
}
