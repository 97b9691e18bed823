/*
 * Shows a Compose screen for picking several options of a rental filter, with a top bar, a
 * scrolling body and a fixed confirm button. The activity gets its view model from Hilt and hands
 * it, along with the shared message channel, to ScreenScaffold. The scaffold supplies the loaded
 * screen contents to the bottom bar. Each option is drawn by OptionView, which forwards taps to
 * the view model's onOptionClicked.
 */
package dk.talromex.screens.users

import android.graphics.drawable.ColorDrawable

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold

/**
 * Hilt injects this activity through its generated superclass, whose type parameters bind the
 * args, contents and view model types used here.
 */
@AndroidEntryPoint
class RentalsAllEditFilterMultiSelectActivity :
    Hilt_RentalsAllEditFilterMultiSelectActivity<RentalsAllEditFilterMultiSelectScreenArgs, RentalsAllEditFilterMultiSelectScreenContents, RentalsAllEditFilterMultiSelectViewModel>() {

    override val argsClass = RentalsAllEditFilterMultiSelectScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    override val viewModel: RentalsAllEditFilterMultiSelectViewModel by viewModels()

    @Composable
    internal fun OptionView(option: UserRentalsAll.Filter.Settings.MultiSelect.Option) {
        // The leading slot stays empty when the option has no image. A tap anywhere in the cell
        // goes to the view model, whether or not the image is active.
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                option.image?.let { image ->
                    // Same image is used as placeholder while loading and on error
                    val drawableResId = when (image.style) {
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.Image.Style.CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                        UserRentalsAll.Filter.Settings.MultiSelect.Option.Image.Style.NORMAL -> Assets.Rental.carTemplate.drawableResId
                    }
                    // Coil shows the fallback only when the request data is null. A missing url
                    // therefore gives a plain background-coloured square, while the style's asset
                    // covers the loading and failure cases.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(image.url)
                            .placeholder(drawableResId)
                            .error(drawableResId)
                            .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .then(
                                when (image.style) {
                                    // Size and clip are chosen from the same style, so circle
                                    // images get the avatar size with a circular clip and normal
                                    // images get the car-image size with the inner shape.
                                    UserRentalsAll.Filter.Settings.MultiSelect.Option.Image.Style.CIRCLE -> Modifier
                                        .size(size = TalroMexTheme.sizes.avatar)
                                        .clip(TalroMexTheme.shapes.circle)

                                    UserRentalsAll.Filter.Settings.MultiSelect.Option.Image.Style.NORMAL -> Modifier
                                        .size(size = TalroMexTheme.sizes.carImage)
                                        .clip(TalroMexTheme.shapes.inner)
                                },
                            )
                            .alpha(
                                alpha = when (image.active) {
                                    // Inactive images are drawn at 30% opacity. Only the image is
                                    // dimmed, not the rest of the cell.
                                    false -> 0.3f
                                    true -> 1f
                                },
                            ),
                        contentScale = ContentScale.Crop,
                    )
                }
            },
            content = RentalsAllEditFilterMultiSelectActivityOptionViewClosure3(option),
            trailingContent = RentalsAllEditFilterMultiSelectActivityOptionViewClosure4(option),
            onClick = { viewModel.onOptionClicked(option) },
        )
    }

    @Composable
    override fun ScreenView() {
        // One list state instance goes to both the top bar and the content, so both read the same
        // scroll position.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        // The top bar also receives the system UI controller. The button title comes from the
        // contents that the scaffold passes to the bottom bar lambda.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = RentalsAllEditFilterMultiSelectActivityScreenViewClosure(listState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    onClick = RentalsAllEditFilterMultiSelectActivityScreenViewClosure2x1(this@RentalsAllEditFilterMultiSelectActivity),
                    text = screenStateWithContents.contents.screen.confirmTitle,
                )
            },
            content = RentalsAllEditFilterMultiSelectActivityScreenViewClosure3(listState, this),
        )
    }
}
