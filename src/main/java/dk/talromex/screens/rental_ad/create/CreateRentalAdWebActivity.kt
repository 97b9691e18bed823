/*
 * Shows the rental-ad creation web screen and hands pictures picked in other activities back to
 * the WebView's file chooser. The screen view puts a top bar and the inner contents in a scaffold.
 * The web scope wrapper gets the same chooser counter, pending-callback map, launchers and URI
 * manager that this activity uses. When a result comes back, its request code is matched to a
 * pending callback. That callback is removed and given a file Uri, or null, and failures are
 * reported to the view model.
 */
package dk.talromex.screens.rental_ad.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.web.WebScreenScopeWrapper
import java.io.File

class CreateRentalAdWebActivity : Hilt_CreateRentalAdWebActivity<
        CreateRentalAdWebScreenArgs,
        CreateRentalAdWebScreenContents,
        CreateRentalAdWebViewModel,
        >() {
    override val argsClass = CreateRentalAdWebScreenArgs::class.java

    override val viewModel: CreateRentalAdWebViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        ScreenScaffold(
            viewModel = viewModel,
            topBar = { screenState ->
                TopBar(
                    screenState = screenState,
                )
            },
        ) { innerPadding, screenStateWithContents ->
            InnerContentsView(
                paddingValues = innerPadding,
                screenStateWithContents = screenStateWithContents,
            )
        }
    }

    /**
     * The wrapper shares fileChooserCount and filePathCallbacks with handleActivityResult, so a
     * callback it stores under an id is found here by that same id.
     */
    override fun ScreenScope.createWebScreenScopeWrapper(): WebScreenScopeWrapper<
            CreateRentalAdWebScreenArgs,
            CreateRentalAdWebScreenContents,
            CreateRentalAdWebViewModel,
            > = CreateRentalAdWebScreenScopeWrapper(
        screenScope = this,
        fileChooserCount = fileChooserCount,
        filePathCallbacks = filePathCallbacks,
        openDocumentLauncher = openDocumentLauncher,
        pickVisualMediaLauncher = pickVisualMediaLauncher,
        takePictureLauncher = takePictureLauncher,
        uriManager = uriManager,
        viewModel = viewModel,
    )

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: CreateRentalAdWebScreenContents,
    ) {
        // The base handling runs first, so results for other request codes are still processed.
        super.handleActivityResult(requestCode, resultCode, data, contents)

        // File chooser request codes start at 100, one per open chooser.
        val id = requestCode - 100
        // Only codes from 100 up to 100 plus the chooser count are handled; with a count of 3,
        // codes 100 to 102 match, and 101 gives id 1.
        if (requestCode in 100 until (100 + fileChooserCount.intValue)) {
            // Removing the callback, rather than just reading it, means each stored callback is
            // answered at most once.
            val filePathCallback = filePathCallbacks.remove(id)
            if (filePathCallback != null) {
                val resultUri: Uri? = if (resultCode == Activity.RESULT_OK) {
                    // An OK result must carry the JSON string extra; requireNotNull throws
                    // IllegalArgumentException when it is absent.
                    val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    val result = objectMapper.readValue<SelectPictureFlowScreenResult>(extraResult)
                    Uri.fromFile(File(result.pictureFilePath.toString()))
                } else {
                    null
                }

                /**
                 * A callback must be passed an array containing the result,
                 * or the result should be null if the file selection was cancelled.
                 */
                filePathCallback.onReceiveValue(resultUri?.let { arrayOf(it) })

                // resultUri is null only when the result is not OK, so this reports result codes
                // that are neither OK nor CANCELED.
                if (resultUri == null && resultCode != Activity.RESULT_CANCELED) {
                    /**
                     * We received a result, but with no Uri. Report that we were unable to
                     * return a Uri to WebView to find the selected file.
                     */
                    viewModel.onFileUploadError()
                }
            } else {
                /**
                 * We received a result, but we were unable to find a matching FilePathCallback in [filePathCallbacks].
                 * Report that we were unable to return a Uri to WebView to find the selected file.
                 */
                viewModel.onFileUploadError()
            }
        }
    }

}
