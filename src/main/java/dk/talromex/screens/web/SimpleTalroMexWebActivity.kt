/*
 * Hosts the simple web screen. The view model comes from the activity's viewModels delegate, and
 * arguments are read as SimpleTalroMexWebScreenArgs. ScreenScaffold draws the screen, passing screen
 * state to the top bar and the padding values plus the state with contents to the inner contents.
 */
package dk.talromex.screens.web

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold

class SimpleTalroMexWebActivity :
    Hilt_SimpleTalroMexWebActivity<
        SimpleTalroMexWebScreenArgs,
        SimpleTalroMexWebScreenContents,
        SimpleTalroMexWebViewModel,
        >() {
    override val viewModel: SimpleTalroMexWebViewModel by viewModels()
    override val argsClass = SimpleTalroMexWebScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() = ScreenScaffold(
        viewModel,
        topBar = { screenState ->
            TopBar(screenState)
        },
        content = { paddingValues, screenStateWithContents ->
            InnerContentsView(paddingValues, screenStateWithContents)
        }
    )
}
