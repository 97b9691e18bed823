/*
 * Shows a web-backed screen as a tab. Inside the wrapper's scope it builds a scaffold from the
 * model, puts the caller's tab content in the top bar, and renders the model's contents in a web
 * view sized by the scaffold's padding.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TopAppBar
import com.google.accompanist.web.rememberSaveableWebViewState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TalroMexWebScreenViewModel
import dk.talromex.screens.web.ScreenWebView
import dk.talromex.screens.web.WebScreenScopeWrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape

/**
 * The view model is typed on the same Args and Contents as the scope wrapper, so a model and
 * wrapper with mismatched arguments or contents won't compile together.
 */
@Suppress("LongParameterList")
@Composable
public fun <Args : TalroMexWebScreenArgs, Contents : TalroMexWebScreenContents, ViewModel : TalroMexWebScreenViewModel<Args, Contents>> WebTabView(
    scopeWrapper: WebScreenScopeWrapper<Args, Contents, ViewModel>,
    tabContent: @Composable RowScope.() -> Unit,
    model: ViewModel,
) = with(scopeWrapper) {
    // The web view state is remembered saveably, so it survives recomposition. The keyboard
    // padding comes last, so the page also shrinks above the soft keyboard.
    ScreenScaffold(
        model,
        topBar = { TopAppBar { tabContent() } },
        content = { paddingValues, contents ->
            ScreenWebView(
                contents,
                webViewState = rememberSaveableWebViewState(),
                // Plain background, then the scaffold's padding
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain, RectangleShape)
                    .fillMaxSize()
                    .padding(paddingValues)
                    .imePadding()
            )
        }
    )
}
