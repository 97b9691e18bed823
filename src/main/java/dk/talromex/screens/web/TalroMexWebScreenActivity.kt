package dk.talromex.screens.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import com.google.accompanist.web.rememberSaveableWebViewState
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.core.io.Path
import dk.talromex.dependencyinjection.InjectionConstants
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import okio.FileSystem
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * Base of the screens that show a web page. It keeps the WebView's pending file chooser callbacks
 * under their chooser index, registers the document, gallery and camera pickers that answer them,
 * and draws the top bar and the web view of its [TalroMexWebScreenViewModel].
 */
abstract class TalroMexWebScreenActivity<
    Args : TalroMexWebScreenArgs,
    Contents : TalroMexWebScreenContents,
    ViewModel : TalroMexWebScreenViewModel<Args, Contents>,
    > : ScreenActivity<Args, Contents, ViewModel>(), WebPickedFileProcessorScreen {

    @Inject
    override lateinit var fileSystem: FileSystem

    @Inject
    @field:Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_UPLOADS)
    override lateinit var uploadsDirectoryPath: Path

    /**
     * Counts the chooser requests of this screen; each request's callback is kept under the count
     * it was given.
     */
    val fileChooserCount: MutableIntState = mutableIntStateOf(0)

    override val filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>> = mutableMapOf()

    val openDocumentLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> onFilePicked(uri) }

    val pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onFilePicked(uri) }

    /**
     * The camera writes to the picture path of the active Camera configuration, so on success that
     * path is what is handed on.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            val configuration = activeFilePickerConfiguration() as? FilePickerConfiguration.Camera
            onFilePicked(if (success && configuration != null) File(configuration.picturePath.toString()).toUri() else null)
        }

    private fun activeFilePickerConfiguration(): FilePickerConfiguration? =
        viewModel.stateFlow.value.contentsOrNull()?.activeFilePickerConfiguration

    private fun onFilePicked(uri: Uri?) {
        val configuration = activeFilePickerConfiguration() ?: return
        lifecycleScope.launch {
            processWebPickedFile(configuration, uri, viewModel)
        }
    }

    /**
     * A subclass gives its own wrapper when its pages need more than the common WebView setup.
     */
    open fun ScreenScope.createWebScreenScopeWrapper(): WebScreenScopeWrapper<Args, Contents, ViewModel> =
        WebScreenScopeWrapper(
            screenScope = this,
            fileChooserCount = fileChooserCount,
            filePathCallbacks = filePathCallbacks,
            openDocumentLauncher = openDocumentLauncher,
            pickVisualMediaLauncher = pickVisualMediaLauncher,
            takePictureLauncher = takePictureLauncher,
            uriManager = uriManager,
            viewModel = viewModel,
        )

    /**
     * Shown always, or only while the page failed to load, as the contents' topBarVisibility says;
     * before there are contents it is shown so the screen can be closed.
     */
    @Composable
    fun ColumnScope.TopBar(screenState: ScreenState<Contents>, title: String? = null) {
        val contents = screenState.contentsOrNull()
        val visible = when (contents?.topBarVisibility) {
            null, TopBarVisibility.ALWAYS -> true
            TopBarVisibility.ON_FAILURES -> contents.pageLoadError
        }
        if (visible) {
            TopAppBar(
                titleContent = { title?.let { TopAppBarTitle(it) } },
                actionsContent = {
                    ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                },
            )
        }
    }

    @Composable
    fun ScreenScope.InnerContentsView(
        paddingValues: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<Contents>,
    ) {
        val scopeWrapper = remember { createWebScreenScopeWrapper() }
        with(scopeWrapper) {
            ScreenWebView(
                contents = screenStateWithContents,
                webViewState = rememberSaveableWebViewState(),
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(paddingValues),
            )
        }
    }
}
