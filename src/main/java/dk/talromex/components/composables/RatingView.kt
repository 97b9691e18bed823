package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * Draws a rating view with stars filled depending on [givenStars].
 *
 * @param givenStars The rating in number of stars to be filled from left to right.
 * @param starSize The size of the star icons.
 * @param starSpacing The horizontal spacing between star icons.
 * @param modifier The modifier for the rating view.
 * @param totalStars The total number of stars to be drawn.
 */
@Composable
public fun RatingView(
    givenStars: Int,
    starSize: Dp,
    starSpacing: Dp,
    modifier: Modifier = Modifier,
    totalStars: Int = 5,
) {
    Row(
        modifier = modifier,
    ) {
        // With totalStars of zero or less, the range is empty and the Row draws nothing.
        for (index in 1..totalStars) {
            // Spacers go only between stars: five stars give four gaps, so 24.dp stars with 4.dp
            // spacing take 136.dp in total.
            if (index > 1) {
                Spacer(
                    modifier = Modifier.width(starSpacing),
                )
            }

            // This shadows the function's modifier parameter, which applies only to the Row and is
            // never passed to each star.
            val modifier = Modifier
                .wrapContentHeight()
                .size(starSize)

            Image(
                painter = painterResource(
                    id =
                        when {
                            // Stars 1 through givenStars are filled. A negative value fills none,
                            // and a value above totalStars fills all of them.
                            index <= givenStars -> Assets.Profile.Rating.starOn.drawableResId
                            else -> Assets.Profile.Rating.starOff.drawableResId
                        },
                ),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * Draws three of five stars, using the theme that matches the system's dark mode setting.
 */
@Composable
private fun RatingViewPreview() {
    TalroMexTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        RatingView(
            givenStars = 3,
            starSize = 24.dp,
            starSpacing = 4.dp,
        )
    }
}
