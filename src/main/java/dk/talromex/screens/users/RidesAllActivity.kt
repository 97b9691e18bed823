/*
 * Shows a screen with a top bar and one scrolling list whose items come from the view model's
 * screen contents. ScreenView wraps everything in ScreenScaffold, which passes back the inner
 * padding and the current state with its contents. RidesAllView then lays out a LazyColumn that is
 * padded by that inset and filled by a content closure built from the contents and this activity.
 */
package dk.talromex.screens.users

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold

@AndroidEntryPoint
class RidesAllActivity : Hilt_RidesAllActivity<RidesAllScreenArgs, RidesAllScreenContents, RidesAllViewModel>() {
    override val argsClass = RidesAllScreenArgs::class.java

    /**
     * Created lazily on first access by the viewModels() delegate and scoped to this activity. The
     * click handler reaches it through the activity reference.
     */
    override val viewModel: RidesAllViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered once here and handed to both the top-bar closure and the LazyColumn, so the
        // two share one scroll state across recompositions.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            messageChannel = screenMessagingManager.messageChannel,
            viewModel = viewModel,
            topBar = RidesAllActivityScreenViewClosure(lazyListState, systemUiController, this)
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            RidesAllView(contents, innerPaddingModifier, lazyListState)
        }
    }

    @Composable
    private fun RidesAllView(
        contents: RidesAllScreenContents,
        innerPaddingModifier: PaddingValues,
        lazyListState: LazyListState,
    ) {
        Column(
            modifier = Modifier,
        ) {
            // Padding is applied before background, so the plain background fills only the area
            // inside the scaffold's insets.
            LazyColumn(
                modifier = Modifier.padding(innerPaddingModifier).background(TalroMexTheme.colors.backgroundPlain),
                state = lazyListState,
                content = RidesAllActivityRidesAllViewClosure1x1(contents, this@RidesAllActivity),
            )
        }
    }
}
