package dk.talromex.composables.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.Spinner
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.domain.model.images.ImageSource
import io.ktor.http.Url

/**
 * Use this composable to render images from remote API URLs.
 *
 * This composable will automatically calculate the image size (px) based on density.
 */
@Composable
fun AsyncImage(
    url: Url,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) = AsyncImage(
    source = ImageSource.Remote(url),
    size = Sizes.Size(width, height),
    contentDescription = contentDescription,
    modifier = modifier,
    loading = false,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

/**
 * Use this composable to render images from remote API URLs.
 *
 * This composable will automatically calculate the image size (px) based on density.
 */
@Composable
public fun AsyncImage(
    url: Url,
    size: Sizes.Size,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
): Unit = AsyncImage(
    source = ImageSource.Remote(url),
    size = size,
    contentDescription = contentDescription,
    modifier = modifier,
    loading = false,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

/**
 * Use this composable to render images from an [ImageSource].
 *
 * This composable will automatically calculate the image size (px) based on density.
 */
@Composable
public fun AsyncImage(
    source: ImageSource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
): Unit = AsyncImage(
    source = source,
    size = Sizes.Size(
        width = width,
        height = height,
    ),
    contentDescription = contentDescription,
    modifier = modifier,
    loading = false,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

/**
 * Loads a single image based on [ImageSource] with optional placeholder, error and fallback images.
 *
 * The placeholder is shown while the painter is empty, the error image on failure and the fallback
 * image while loading, where [loading] also shows a spinner on top.
 */
@Composable
public fun AsyncImage(
    source: ImageSource,
    size: Sizes.Size,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: ImageSource? = null,
    error: ImageSource? = placeholder,
    fallback: ImageSource? = error,
    loading: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Unspecified dimensions stay undefined in the request
    val widthPx = size.width.takeIf { it != Dp.Unspecified }?.let { with(density) { it.roundToPx() } }
    // roundToPx scales by the current density and rounds, so 48.dp at density 2.5 gives 120 px and
    // the request decodes at screen resolution.
    val heightPx = size.height.takeIf { it != Dp.Unspecified }?.let { with(density) { it.roundToPx() } }
    // The ImageSource object itself is the request data, so the image loader in use has to be able
    // to map or fetch that type.
    val imageRequest = ImageRequest.Builder(context)
        .size(
            Size(
                widthPx?.let { Dimension(it) } ?: Dimension.Undefined,
                heightPx?.let { Dimension(it) } ?: Dimension.Undefined,
            ),
        )
        .data(source)
        .build()
    // The same size value sizes both the request and the layout, so the decoded image and the slot
    // it fills match.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        contentScale = contentScale,
        colorFilter = colorFilter,
    ) {
        // collectAsState turns the painter's state flow into Compose state, so the branch below is
        // re-chosen on each move between Empty, Loading, Success and Error.
        val state by painter.state.collectAsState()
        when (state) {
            is AsyncImagePainter.State.Empty -> {
                if (placeholder != null) {
                    AsyncImage(
                        source = placeholder,
                        size = size,
                        contentDescription = contentDescription,
                    )
                } else {
                    // With no placeholder, the painter's own content is drawn, which in the Empty
                    // state has nothing loaded yet to show.
                    SubcomposeAsyncImageContent()
                }
            }
            is AsyncImagePainter.State.Error -> {
                if (error != null) {
                    // The error default is the placeholder, so a caller who sets only a
                    // placeholder also sees it here on failure.
                    AsyncImage(
                        source = error,
                        size = size,
                        contentDescription = contentDescription,
                    )
                } else {
                    SubcomposeAsyncImageContent()
                }
            }
            is AsyncImagePainter.State.Loading -> {
                // The fallback default chains through error to the placeholder, so one placeholder
                // argument covers the Empty, Error and Loading states.
                if (fallback != null) {
                    AsyncImage(
                        source = fallback,
                        size = size,
                        contentDescription = contentDescription,
                    )
                } else {
                    SubcomposeAsyncImageContent()
                }
                // This check comes after the fallback is drawn, so the overlay paints above it.
                // The wrapper overloads pass false and show no spinner.
                if (loading) {
                    // A half-transparent grey box dims the image drawn beneath it.
                    Box(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.foregroundGray100.copy(alpha = 0.5f), RectangleShape),
                    ) {
                        // align works here because the Box content lambda runs in a BoxScope,
                        // which centres the spinner inside the grey box.
                        Spinner(
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.defaultIcon)
                                .align(Alignment.Center),
                            size = SpinnerDefaults.iconSize,
                        )
                    }
                }
            }
            is AsyncImagePainter.State.Success -> {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
