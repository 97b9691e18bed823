/*
 * Wraps a screen scope so a web screen can set up its WebView and route WebView file chooser
 * requests through the view model and a bottom sheet of picker options. onShowFileChooser stores
 * the WebView callback under an id taken from fileChooserCount and tells the view model which
 * content types were requested. UploadFilePickerLauncherBottomSheet lists the configurations it is
 * given and shows or hides the sheet as that list changes. Dismissing the sheet answers the newest
 * stored callback with null, which relies on the newest id always being fileChooserCount minus
 * one.
 */
package dk.talromex.screens.web

import androidx.compose.material3.ExperimentalMaterial3Api
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenScopeWrapper
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionType
import androidx.activity.result.ActivityResultLauncher
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.collectAsState
import io.ktor.http.fromFileExtension
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * Screen scope wrapper for web screens that configures the WebView and handles file uploads.
 */
open class WebScreenScopeWrapper<
    Args : TalroMexWebScreenArgs,
    Contents : TalroMexWebScreenContents,
    ViewModel : TalroMexWebScreenViewModel<Args, Contents>,
    >(
    screenScope: ScreenScope,
    val fileChooserCount: MutableIntState,
    val filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>>,
    val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    val pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    val takePictureLauncher: ActivityResultLauncher<Uri>,
    val uriManager: UriManager,
    val viewModel: ViewModel,
) : ScreenScopeWrapper(screenScope) {
    open fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        // Each accept type has its parameters dropped, so "image/png;q=1" becomes image/png. A
        // value that does not parse as a MIME type is looked up as a file extension, and only the
        // first match is kept. Values with no match are dropped by mapNotNull, and distinct
        // removes duplicates.
        val contentTypes = fileChooserParams.acceptTypes
            .mapNotNull { acceptType ->
                try {
                    ContentType.parse(acceptType).withoutParameters()
                } catch (e: BadContentTypeFormatException) {
                    // Fall back to treating the accept type as a file extension
                    ContentType.fromFileExtension(acceptType).map { it.withoutParameters() }.firstOrNull()
                }
            }
            .distinct()

        // Returning false tells the WebView that this method will not invoke filePathCallback, so
        // nothing is stored when no accept type could be resolved.
        return if (contentTypes.isNotEmpty()) {
            // Post-increment: with a count of 0, the callback gets id 0 and the count becomes 1.
            // This is why onCancelFilePicker removes count minus one.
            val callbackId = fileChooserCount.intValue++
            filePathCallbacks[callbackId] = filePathCallback
            viewModel.onUploadFilePickerLaunch(
                fileChooserIndex = callbackId,
                fileContentTypes = contentTypes,
                isCaptureEnabled = fileChooserParams.isCaptureEnabled
            )
            true
        } else {
            false
        }
    }

    /**
     * Turns on JavaScript, DOM storage and multiple windows for every WebView this wrapper
     * creates.
     */
    open fun onWebViewCreated(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
    }

    open fun onWebViewDispose(webView: WebView) {
        // do nothing
    }

    fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UploadFilePickerLauncherBottomSheet(
        launchFilePickerConfigurations: List<FilePickerConfiguration>?,
    ) {
        val modalBottomSheetState = rememberModalBottomSheetState()

        val permissionManager = LocalPermissionManager.current

        // Cancels the pending WebView file chooser callback
        val onCancelFilePicker = {
            filePathCallbacks
                .remove(fileChooserCount.intValue - 1)
                ?.onReceiveValue(null)
            viewModel.onFilePickerLaunched(null)
        }

        // The sheet is composed only while there is at least one configuration. A null or empty
        // list leaves just the LaunchedEffect below.
        if (!launchFilePickerConfigurations.isNullOrEmpty()) {
            ScreenModalBottomSheet(
                onDismissRequest = { onCancelFilePicker() },
                sheetState = modalBottomSheetState,
                content = {
                    val cameraPermissionStatusDelegate = permissionManager
                        .observePermission(PermissionType.Camera)
                        .collectAsState()

                    LazyColumn(
                        contentPadding = PaddingValues(vertical = SpacingTokens.spacing4),
                    ) {
                        // Keys come from the subclass name, so every configuration has the key of
                        // its own subclass. LazyColumn keys must be unique, so the list can hold
                        // at most one configuration of each FilePickerConfiguration subclass.
                        val itemKey: (FilePickerConfiguration) -> Any = { configuration ->
                            requireNotNull(configuration::class.simpleName)
                        }
                        val itemContentType: (FilePickerConfiguration) -> Any? = { "cell" }
                        // Each row is built by a closure that gets the list, the collected camera
                        // permission state, this wrapper, the cancel action and the permission
                        // manager.
                        items(
                            count = launchFilePickerConfigurations.size,
                            key = { index -> itemKey(launchFilePickerConfigurations[index]) },
                            contentType = { index -> itemContentType(launchFilePickerConfigurations[index]) },
                            itemContent = WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetLambdaInlinedItemsClosure2x1x0x3(
                                launchFilePickerConfigurations,
                                cameraPermissionStatusDelegate,
                                this@WebScreenScopeWrapper,
                                onCancelFilePicker,
                                permissionManager,
                            ),
                        )
                    }
                },
            )
        }

        // The effect restarts whenever the list changes, animating the sheet open for a non-empty
        // list and closed for a null or empty one.
        LaunchedEffect(launchFilePickerConfigurations) {
            if (launchFilePickerConfigurations.isNullOrEmpty()) {
                modalBottomSheetState.hide()
            } else {
                modalBottomSheetState.show()
            }
        }
    }
}
