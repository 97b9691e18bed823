/*
 * Holds fixed width and height pairs for icons and images, with one default set.
 */
package dk.talromex.components.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of images and icons.
 */
@Immutable
data class Sizes(
    val defaultIcon: Size,
    val avatar: Size,
    val carImage: Size,
    val paymentCardIcon: Size
) {
    @Immutable
    data class Size(
        val width: Dp,
        val height: Dp
    )

    companion object {
        /**
         * The icon and the avatar are square. The car image is 96 by 64 dp (3:2) and the payment
         * card icon is 32 by 24 dp (4:3).
         */
        val DEFAULT = Sizes(
            defaultIcon = Size(24.dp, 24.dp),
            avatar = Size(48.dp, 48.dp),
            carImage = Size(96.dp, 64.dp),
            paymentCardIcon = Size(32.dp, 24.dp)
        )
    }
}
