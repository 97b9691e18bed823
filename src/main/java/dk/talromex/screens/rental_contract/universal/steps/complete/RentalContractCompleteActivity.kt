/*
 * Shows the final rental contract step on a blue background, with a full-width primary button
 * pinned in the bottom slot. The button title comes from the
 * loaded step contents, and taps are passed to the view model, which decides where to go next. The
 * main content slot shows the step's illustration, title and description in a packed vertical chain.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.assets.Assets
import dk.talromex.composables.animation.AnimationAssetView

class RentalContractCompleteActivity : Hilt_RentalContractCompleteActivity<
    RentalContractCompleteScreenArgs,
    RentalContractCompleteScreenContents,
    RentalContractCompleteViewModel>() {

    /**
     * Supplies the argument class as a runtime object, because generic type parameters such as the
     * args type are erased at runtime.
     */
    override val argsClass: Class<RentalContractCompleteScreenArgs> = RentalContractCompleteScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: RentalContractCompleteViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.background(
                    color = TalroMexTheme.colors.backgroundBlue10,
                ).systemBarsPadding(),
            bottomBar = {
                PrimaryMediumButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = it.contents.rentalContractComplete.actionTitle,
                    colors = PrimaryButtonColors(
                        backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                        textColor = TalroMexTheme.colors.foregroundGray0,
                    ),
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing2,
                    ),
                    fillMaxWidth = true,
                )
            },
            containerColor = Color.Transparent,
        ) { padding, state ->
            val complete = state.contents.rentalContractComplete
            // The logo keeps the width its animation reports when ready.
            val logoWidth = remember { mutableStateOf(0.dp) }
            ConstraintLayout(modifier = Modifier.fillMaxSize().padding(padding)) {
                val (descriptionRef, illustrationRef, titleRef) = createRefs()
                createVerticalChain(illustrationRef, titleRef, descriptionRef, chainStyle = ChainStyle.Packed)
                Box(
                    modifier = Modifier.constrainAs(illustrationRef) {
                        centerHorizontallyTo(parent)
                        width = when (complete.illustration) {
                            RentalContractComplete.Illustration.LOGO -> Dimension.value(logoWidth.value)
                            else -> Dimension.preferredWrapContent
                        }
                    }.padding(start = SpacingTokens.spacing4, top = SpacingTokens.spacing6, end = SpacingTokens.spacing4),
                ) {
                    when (complete.illustration) {
                        RentalContractComplete.Illustration.HANDOVER_KEY -> Image(painterResource(Assets.Rental.Contract.handoverKeys.drawableResId), null)
                        RentalContractComplete.Illustration.HANDOVER_PHONE -> Image(painterResource(Assets.Rental.Contract.handoverPhone.drawableResId), null)
                        RentalContractComplete.Illustration.LOGO -> AnimationAssetView(
                            asset = AnimationAssets.logoReveal,
                            mode = AnimationAsset.LoopMode.PLAY_ONCE,
                            onAnimationReady = { logoWidth.value = it.width },
                        )
                    }
                }
                Text(
                    text = complete.title,
                    modifier = Modifier.constrainAs(titleRef) { centerHorizontallyTo(parent) }
                        .padding(start = SpacingTokens.spacing4, top = SpacingTokens.spacing5, end = SpacingTokens.spacing4),
                    style = TalroMexTheme.typography.titleMBrand.copy(color = TalroMexTheme.colors.foregroundBlue100, textAlign = TextAlign.Center),
                )
                Text(
                    text = complete.description,
                    modifier = Modifier.constrainAs(descriptionRef) { centerHorizontallyTo(parent) }
                        .padding(start = SpacingTokens.spacing4, top = SpacingTokens.spacing2, end = SpacingTokens.spacing4),
                    style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.foregroundBlue100, textAlign = TextAlign.Center),
                )
            }
        }
    }
}
