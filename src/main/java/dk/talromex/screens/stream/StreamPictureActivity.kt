/*
 * Shows a locally stored picture full-screen, with a title bar, a close action and a message input
 * bar, and passes the outcome of a picture-selection flow to the view model. The screen is drawn
 * from the view model's state flow: once the contents carry a picture file path the image is
 * rendered, and until then nothing is drawn. Submitting input and pressing the select-picture
 * button call into the view model, which later gets the selection result through
 * handleActivityResult. Transition animations are turned off both when the screen opens and when
 * it closes.
 */
package dk.talromex.screens.stream

import androidx.compose.ui.layout.ContentScale
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.core.io.Path
import dk.talromex.screens.ScreenResult
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.stream.StreamPictureScreenConstants
import dk.talromex.utils.L10n
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenContents

@AndroidEntryPoint
class StreamPictureActivity : Hilt_StreamPictureActivity<StreamPictureScreenArgs, StreamPictureScreenContents, StreamPictureViewModel>() {
    override val argsClass: Class<StreamPictureScreenArgs> = StreamPictureScreenArgs::class.java
    override val viewModel: StreamPictureViewModel by viewModels()

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: StreamPictureScreenContents
    ) {
        // The base class handles the result first. Request codes other than 1250 get no further
        // handling here.
        super.handleActivityResult(requestCode, resultCode, data, contents)

        when (requestCode) {
            StreamPictureScreenConstants.REQUEST_CODE_SELECT_PICTURE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful result must carry a JSON string under "EXTRA_RESULT".
                        // requireNotNull throws if the intent or that extra is missing, and
                        // objectMapper decodes the string into SelectPictureFlowScreenResult.
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        viewModel.onSelectPictureSuccess(result)
                    }
                    // Result code 666 goes to the error handler, kept apart from cancellation.
                    ScreenResult.RESULT_CODE_ERROR -> {
                        viewModel.onSelectPictureError()
                    }
                    else -> {
                        // Any other result code, including RESULT_CANCELED, is treated as a
                        // cancel.
                        viewModel.onSelectPictureCancelled()
                    }
                }
            }
        }
    }

    @Composable
    override fun ScreenScope.ScreenView() {
        // contentsOrNull gives null when the state holds no contents, so pictureFilePath is null
        // and the whole scaffold is skipped.
        val contents = viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull()
        val pictureFilePath = contents?.pictureFilePath

        if (pictureFilePath != null) {
            // The bottom bar reads contents from the scaffold's own state argument, not the outer
            // value. Only the input message, the progress flag, the submit handler and the
            // select-picture handler are wired up; the other callbacks do nothing.
            ScreenScaffold(
                viewModel = viewModel,
                modifier = Modifier.systemBarsPadding().imePadding(),
                isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
                workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
                topBar = {
                    TopAppBar(
                        title = {
                            TopAppBarTitle(viewModel.args.title)
                        },
                        navigationIcon = {
                            ScreenNavigationAction(
                                Assets.Navigation.TopBar.close,
                                L10n.Shared.close
                            )
                        }
                    )
                },
                bottomBar = { screenStateWithContents ->
                    val contents = screenStateWithContents.contents
                    StreamInputView(
                        null,
                        false,
                        false,
                        contents.messageInputText,
                        false,
                        contents.textInputEditionInProgress,
                        {},
                        viewModel::onInputSubmitted,
                        viewModel::onSelectPicturePressed,
                        {},
                        {}
                    )
                }
            ) { innerPadding, _ ->
                AsyncImage(
                    ImageSource.LocalFile(Path(pictureFilePath)),
                    null,
                    Modifier.fillMaxSize().padding(innerPadding),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disable the activity transition animation
        overridePendingTransition(0, 0)
    }

    /**
     * overridePendingTransition is called right after finish so that the closing transition uses
     * no animation.
     */
    override fun finish() {
        super.finish()
        // Disable the activity transition animation
        overridePendingTransition(0, 0)
    }
}
