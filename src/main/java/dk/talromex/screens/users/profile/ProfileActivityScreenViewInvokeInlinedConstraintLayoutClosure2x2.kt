/*
 * Lays out the profile header inside a ConstraintLayout scope: a cropped background image from the
 * header URL, a tinted wobble drawable, and a circular clickable avatar. Each child gets its
 * constraints from ProfileActivityScreenViewClosure2x1x1, 2x1x2 and 2x1x3, and an avatar tap is
 * handled by ProfileActivityScreenViewClosure2x1x4 with the activity and contents. The scope is
 * reset before its refs are created. Its helper hash is compared afterwards, so onHelpersChanged
 * runs only when this pass changed the helpers.
 */
package dk.talromex.screens.users.profile

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

class ProfileActivityScreenViewInvokeInlinedConstraintLayoutClosure2x2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val contents: ProfileScreenContents,
    private val activity: ProfileActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val it = scope

        // This is captured before reset so the check at the end can tell whether this pass altered
        // the helper set.
        val helpersHashCode = it.helpersHashCode
        // Clearing the scope first lets createRefs hand out this pass's references instead of
        // building on an earlier recomposition.
        it.reset()

        val (profileImageRef, headerImageRef, wobbleRef) = it.createRefs()

        // The plain background colour stands in both while loading and on error, so a failed URL
        // still leaves a flat header of headerViewHeightInDp height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(contents.model.header.backgroundUrl)
                .placeholder(
                    ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())
                )
                .error(
                    ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())
                )
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = with(it) { Modifier.constrainAs(headerImageRef, ProfileActivityScreenViewClosure2x1x1) }
                .fillMaxWidth()
                .height(ProfileScreenConstants.headerViewHeightInDp)
        )

        // The wobble is tinted with backgroundPlain, the same colour used for the header's
        // placeholder and error states.
        Image(
            painter = painterResource(Assets.UI.Wobble.bottom.drawableResId),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain),
            modifier = with(it) { Modifier.constrainAs(wobbleRef, ProfileActivityScreenViewClosure2x1x2) }
                .fillMaxWidth()
                .wrapContentSize()
        )

        // This is remembered so the same source survives recomposition. It feeds both the
        // pressed-opacity alpha and clickableSingle, which ties the fade to presses on this
        // avatar.
        val interactionSourceDefault = remember { MutableInteractionSource() }
        val alpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSourceDefault)

        // The avatar drawable shows while loading and, through fallback, when avatarUrl is null. A
        // load error shows only the plain colour. In the modifier chain, alpha comes before clip,
        // and clip comes before clickableSingle, so the press indication stays inside the circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(contents.model.header.avatarUrl)
                .placeholder(Assets.Avatar.background160.drawableResId)
                .fallback(Assets.Avatar.background160.drawableResId)
                .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = with(it) { Modifier.constrainAs(profileImageRef, ProfileActivityScreenViewClosure2x1x3) }
                .offset(y = SpacingTokens.spacing5)
                .padding(start = SpacingTokens.spacing4)
                .width(ProfileScreenConstants.avatarHeightInDp)
                .height(ProfileScreenConstants.avatarHeightInDp)
                .alpha(alpha)
                .clip(TalroMexTheme.shapes.circle)
                .clickableSingle(
                    showIndication = true,
                    interactionSource = interactionSourceDefault,
                    onClick = ProfileActivityScreenViewClosure2x1x4(activity, contents)
                ),
        )

        // The callback fires only when the hash differs, so the caller does no work on passes that
        // leave the helpers untouched.
        if (it.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
