/*
 * Shows a waiting screen for a rental contract step, driven entirely by the view model's current
 * screen contents. The screen draws a looping animation, a progress bar and a status text from
 * rentalContractWait, and adds one of two modal dialogs depending on its done and error fields.
 * Button clicks in either dialog go back to the view model, which decides the next state, and the
 * screen recomposes from that. Because the dialogs require opposite values of done, at most one of
 * them is on screen at a time.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.view.animation.AnimatedView

@AndroidEntryPoint
class RentalContractWaitActivity :
        Hilt_RentalContractWaitActivity<RentalContractWaitScreenArgs, RentalContractWaitScreenContents, RentalContractWaitViewModel>() {

    override val argsClass = RentalContractWaitScreenArgs::class.java

    /**
     * Lazily obtained through the activity's ViewModelProvider; with the AndroidEntryPoint
     * annotation, Hilt can supply its dependencies.
     */
    override val viewModel: RentalContractWaitViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // The blue background is set on the modifier and the scaffold's own background is
        // transparent, so the modifier colour shows behind the whole screen, including the area
        // inside the navigation bar padding.
        ScreenScaffold(
                viewModel = viewModel,
                modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundBlue10)
                        .navigationBarsPadding(),
                backgroundColor = Color.Transparent,
        ) { innerPadding, screenStateWithContents ->

            val contents = screenStateWithContents.contents

            // Every visual below reads from this one object, so a new contents emission updates
            // the animation, progress and dialogs together.
            val rentalContractWait = contents.rentalContractWait

            ConstraintLayout(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(innerPadding),
            ) {
                // The reference names do not match the composables in order: progressArcRef is
                // used by the linear progress bar, not an arc.
                val (headerRef, descriptionRef, progressArcRef) = createRefs()

                // Animation, progress bar and description stacked vertically as one packed group
                createVerticalChain(headerRef, progressArcRef, descriptionRef, chainStyle = ChainStyle.Packed)

                // The animation stops once the wait has finished or an error has arrived. For
                // example, done = false with error = null keeps it looping, and either done = true
                // or a non-null error freezes it.
                AnimatedView(
                        animation = AnimationAssets.magicLoading,
                        loopMode = AnimationAsset.LoopMode.LOOP,
                        isAnimationRunning = !(rentalContractWait.done || rentalContractWait.error != null),
                        modifier = Modifier.constrainAs(headerRef) {
                            centerHorizontallyTo(parent)
                            // A fixed height keeps the packed chain's total height stable even
                            // before the animation has loaded.
                            height = Dimension.value(220.dp)
                        },
                )

                // Progress is taken as a percentage and scaled to the 0 to 1 fraction the
                // indicator expects, so a value of 45 is drawn as 0.45 of the bar.
                LinearProgressIndicator(
                        progress = { contents.rentalContractWait.progress / 100f },
                        modifier = Modifier
                                .constrainAs(progressArcRef) {
                                    centerHorizontallyTo(parent)
                                    // With the bar centred on the parent, fillToConstraints
                                    // stretches it to the parent's full width. The padding that
                                    // follows then insets it by spacing4 on each side.
                                    width = Dimension.fillToConstraints
                                }
                                .padding(
                                        start = SpacingTokens.spacing4,
                                        top = SpacingTokens.spacing5,
                                        end = SpacingTokens.spacing4,
                                ),
                        color = TalroMexTheme.colors.foregroundBlue60,
                        trackColor = TalroMexTheme.colors.backgroundBlue10,
                        drawStopIndicator = {},
                )

                // The track colour matches the screen background, and the empty drawStopIndicator
                // lambda draws nothing at the end, so only the filled portion of the bar is
                // visible.
                Text(
                        text = contents.rentalContractWait.description,
                        modifier = Modifier
                                .constrainAs(descriptionRef) {
                                    centerHorizontallyTo(parent)
                                }
                                .padding(
                                        start = SpacingTokens.spacing4,
                                        top = SpacingTokens.spacing4,
                                        end = SpacingTokens.spacing4,
                                ),
                        style = TalroMexTheme.typography.bodyM.copy(
                                color = TalroMexTheme.colors.foregroundBlue100,
                                textAlign = TextAlign.Center,
                        ),
                )
            }

            // Both dialogs are always called here, and each decides for itself whether to draw
            // based on done and error.
            ConfirmationDialog(contents)
            ErrorDialog(contents)
        }
    }

    /**
     * Appears only after the wait completes and the contents carry a confirmation dialog. Both
     * buttons only notify the view model, so the dialog stays up until new contents change one of
     * those fields.
     */
    @Composable
    fun ConfirmationDialog(contents: RentalContractWaitScreenContents) {
        val confirmationDialog = contents.rentalContractWait.confirmationDialog
        // If done is true but confirmationDialog is null, nothing is shown and the user is left on
        // the finished screen with the animation stopped.
        if (contents.rentalContractWait.done && confirmationDialog != null) {
            AlertDialog(
                    title = { Title(confirmationDialog.title) },
                    text = { Text(confirmationDialog.description, style = TalroMexTheme.typography.bodyM) },
                    confirmButton = {
                        PrimaryMediumButton(
                                text = confirmationDialog.nextCta,
                                onClick = { viewModel.onConfirmationDialogNextCtaClicked() },
                                colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                        )
                    },
                    dismissButton = {
                        SecondaryMediumButton(
                                text = confirmationDialog.backCta,
                                onClick = { viewModel.onConfirmationDialogBackCtaClicked() },
                                colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                        )
                    },
                    containerColor = TalroMexTheme.colors.backgroundPlain,
                    onDismissRequest = { /* prevent dismissing */ },
            )
        }
    }

    /**
     * Shows the error text with a single button. Tapping outside the dialog or pressing back does
     * nothing, so the button's call to the view model is the only way out.
     */
    @Composable
    fun ErrorDialog(contents: RentalContractWaitScreenContents) {
        val error = contents.rentalContractWait.error
        // The check on !done means an error is ignored once the wait has completed, so this dialog
        // never overlaps the confirmation dialog.
        if (!contents.rentalContractWait.done && error != null) {
            AlertDialog(
                    text = { Text(error.text, style = TalroMexTheme.typography.bodyM) },
                    confirmButton = {
                        PrimaryMediumButton(
                                text = error.buttonCaption,
                                onClick = { viewModel.onErrorDialogDismissed() },
                                colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue),
                        )
                    },
                    containerColor = TalroMexTheme.colors.backgroundPlain,
                    onDismissRequest = { /* prevent dismissing */ },
            )
        }
    }
}
