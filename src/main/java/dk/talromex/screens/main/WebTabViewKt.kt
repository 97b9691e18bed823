package dk.talromex.screens.main

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.web.rememberSaveableWebViewState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TalroMexWebScreenContents
import dk.talromex.screens.web.TalroMexWebScreenViewModel
import dk.talromex.screens.web.ScreenWebView
import dk.talromex.screens.web.WebScreenScopeWrapper

import unnamed.a13
import unnamed.ccb
import unnamed.ho0
import androidx.compose.ui.Modifier as ke8
import unnamed.n9e
import unnamed.t9c
import unnamed.y4a

/**
 * Hosts a web-backed tab: the supplied scope wrapper is the receiver for the whole body, so
 * ScreenScaffold and ScreenWebView resolve against it. The tab content is rendered inside the top
 * app bar rather than as page content.
 */
@Suppress("LongParameterList")
@Composable
public fun <Args : TalroMexWebScreenArgs, Contents : TalroMexWebScreenContents, ViewModel : TalroMexWebScreenViewModel<Args, Contents>> WebTabView(
    scopeWrapper: WebScreenScopeWrapper<Args, Contents, ViewModel>,
    tabContent: @Composable ccb.() -> Unit,
    model: ViewModel,
) = with(scopeWrapper) {
    // The web view state is remembered saveably, so the page state survives recreation of this
    // composable.
    ScreenScaffold(
        model,
        title = { TopAppBar { tabContent() } },
        renderContent = { paddingValues, contents ->
            ScreenWebView(
                contents,
                webViewState = rememberSaveableWebViewState(),
                // Plain background, then the scaffold's padding
                modifier = n9e.e(
                    a13.e(
                        ho0.c(ke8.a.q, TalroMexTheme.colors.backgroundPlain, y4a.a).Y(t9c.c),
                        paddingValues
                    )
                )
            )
        }
    )
}
