/*
 * Shows the key-return step of a rental contract: a scaffold whose top bar offers back navigation
 * and step menu actions, whose body shows the step's section title, and whose bottom bar shows the
 * step counter and name above a next button. All data comes from the view model's screen state,
 * and the next button's enabled flag is computed by RentalContractKeyReturnScreenLogic from that
 * same state. A button click is forwarded to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractKeyReturnActivity : Hilt_RentalContractKeyReturnActivity<RentalContractKeyReturnScreenArgs, RentalContractKeyReturnScreenContents, RentalContractKeyReturnViewModel>() {
    /**
     * Hands the generic base activity the class object for its screen-arguments type.
     */
    override val argsClass: Class<RentalContractKeyReturnScreenArgs> = RentalContractKeyReturnScreenArgs::class.java
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes such as rotation.
     */
    override val viewModel by viewModels<RentalContractKeyReturnViewModel>()

    @Composable
    override fun ScreenView() {
        // Passed to both TopAppBar and the LazyColumn, so the bar sees the list's scroll position.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // imePadding keeps the scaffold above the on-screen keyboard. The top bar reads contents
        // with contentsOrNull and passes null menu actions when none exist, while the bottom bar
        // and body read state.contents directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { state ->
                val contents = state.contentsOrNull()

                TopAppBar(
                    title = {},
                    lazyListState = listState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            contents?.menuActions,
                            viewModel,
                        )
                    },
                )
            },
            bottomBar = { state ->
                val contents = state.contents
                val canProceed = with(RentalContractKeyReturnScreenLogic) { state.canProceed }
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    buttonText = L10n.Shared.next,
                    topContent = {
                        val step = contents.menuActions.step

                        Column {
                            // The step counter is shown as a subtitle above the step name.
                            Subtitle(text = step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                    buttonEnabled = canProceed,
                )
            },
        ) { _, state ->
            val contents = state.contents

            // The list currently holds a single item, the section title.
            LazyColumn(state = listState) {
                item {
                    SectionTitle(text = contents.rentalContractKeyReturn.title)
                }
            }
        }
    }
}
