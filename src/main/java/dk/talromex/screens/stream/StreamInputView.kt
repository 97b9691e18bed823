/*
 * Renders the message input row of the stream screen. When picture is non-null, the row shows only
 * that string as centred text. Otherwise it lays out three parts: an optional leading picture
 * button, a text field that grows from one to four lines and shows a placeholder, and a trailing
 * action button. The caller owns all state. It passes in inputMessage and the flags and receives
 * every edit and tap through callbacks, so the only state kept here is the remembered interaction
 * sources. The trailing button's icon and actions depend on showContextMenu and on whether
 * inputMessage is blank.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

@Composable
internal fun StreamInputView(
    picture: String?,
    hideImage: Boolean,
    showContextMenu: Boolean,
    inputMessage: String,
    sendMessageIsEnabled: Boolean,
    showInputPlaceholder: Boolean,
    onSendMessageInput: () -> Unit,
    onInputMessageChanged: (String) -> Unit,
    onContextMenuInput: () -> Unit,
    onInputSendMessageAction: () -> Unit,
    onUndoInput: () -> Unit,
) {
    // A non-null picture replaces the whole input row with that text, and none of the callbacks
    // are wired in this branch, so nothing here can be edited or tapped.
    if (picture != null) {
        Text(
            text = picture,
            modifier = Modifier.padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing3
            ),
            style = TalroMexTheme.typography.bodyM.copy(textAlign = TextAlign.Center)
        )
    } else {
        // The leading picture button appears only when hideImage is true and then brings its own
        // spacing4 start padding, so the column drops its own start padding to spacing0 to keep
        // the same leading inset in both cases.
        Column(
            modifier = Modifier
                .padding(
                    start = if (hideImage) SpacingTokens.spacing0 else SpacingTokens.spacing4,
                    top = SpacingTokens.spacing2,
                    bottom = SpacingTokens.spacing2
                ),
        ) {
            // The trailing lambda passed to CellInnerLayout is empty, so only the start, top and
            // end slots carry content.
            CellInnerLayout(
                startContent = {
                    if (hideImage) {
                        // The interaction source is remembered so that the alpha animation and the
                        // clickable observe the same presses across recompositions; a new source
                        // on each recomposition would disconnect them.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Indication is null on the clickable, so this press-driven opacity is the
                        // only visual feedback for a tap.
                        val pressedOpacityAnimatedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
                        // The button is clickable only while sendMessageIsEnabled is false, and
                        // the tint below follows the same flag: when it is true, taps are ignored
                        // and the icon is gray40; when it is false, the icon is blue60 and a tap
                        // calls onInputSendMessageAction.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .alpha(pressedOpacityAnimatedAlpha)
                                .clickableSingle(
                                    enabled = !sendMessageIsEnabled,
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = onInputSendMessageAction
                                )
                                .padding(
                                    start = SpacingTokens.spacing4,
                                    top = SpacingTokens.spacing3,
                                    end = SpacingTokens.spacing2,
                                    bottom = SpacingTokens.spacing3
                                )
                        ) {
                            // A null contentDescription marks this icon as decorative for
                            // accessibility services.
                            Image(
                                painter = painterResource(id = Assets.Stream.picture.drawableResId),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    if (sendMessageIsEnabled) TalroMexTheme.colors.foregroundGray40 else TalroMexTheme.colors.foregroundBlue60
                                ),
                            )
                        }
                    }
                },
                topContent = {
                    InputCell(
                        horizontalPadding = 0.dp,
                        topPadding = 0.dp,
                        bottomPadding = 0.dp,
                        content = {
                            BasicTextField(
                                value = inputMessage,
                                onValueChange = onInputMessageChanged,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = InputCellDefaults.textStyle,
                                maxLines = 4,
                                minLines = 1,
                                cursorBrush = SolidColor(InputCellDefaults.cursorColor),
                                decorationBox = { innerTextField ->
                                    // The placeholder is drawn underneath the text field while it is empty
                                    Box {
                                        // The placeholder test uses isEmpty while the trailing
                                        // button uses isBlank, so a message of only spaces hides
                                        // the placeholder but still shows the thumb icon.
                                        if (inputMessage.isEmpty()) {
                                            Text(
                                                text = L10n.Conversation.writeAMessage,
                                                style = InputCellDefaults.textStyle.copy(
                                                    color = TalroMexTheme.colors.foregroundGray40
                                                )
                                            )
                                        }
                                        // BasicTextField requires decorationBox to call
                                        // innerTextField exactly once; leaving it out would show
                                        // no text or cursor.
                                        innerTextField()
                                    }
                                }
                            )
                        }
                    )
                },
                endContent = {
                    val interactionSource = remember { MutableInteractionSource() }
                    val pressedOpacityAnimatedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
                    Box(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .alpha(pressedOpacityAnimatedAlpha)
                            .then(
                                if (showContextMenu) {
                                    // Here the button is disabled while showInputPlaceholder is
                                    // true, which matches the gray send tint. Both tap and long
                                    // press branch on whether inputMessage is blank, so the thumb
                                    // icon and the send icon trigger different actions.
                                    Modifier.combinedClickableSingle(
                                        enabled = !showInputPlaceholder,
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onLongClick = {
                                            if (inputMessage.isBlank()) {
                                                // A long press only acts when the message is blank,
                                                // that is, when the thumb icon is showing; with text
                                                // present, a long press does nothing.
                                                onSendMessageInput()
                                            }
                                        },
                                        onClick = {
                                            if (inputMessage.isNotBlank()) {
                                                // For example, a tap with "hi" calls
                                                // onContextMenuInput, while a tap with "" or "   "
                                                // falls through to onUndoInput.
                                                onContextMenuInput()
                                            } else {
                                                onUndoInput()
                                            }
                                        }
                                    )
                                } else {
                                    // Without the context menu, every tap calls onContextMenuInput
                                    // whatever the text. No enabled flag is passed, so the button
                                    // stays tappable even when showInputPlaceholder turns the send
                                    // icon gray.
                                    Modifier.clickableSingle(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = onContextMenuInput
                                    )
                                }
                            )
                            .padding(
                                start = SpacingTokens.spacing2,
                                top = SpacingTokens.spacing3,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing3
                            )
                    ) {
                        // A blank message shows the thumb icon instead of the send icon
                        if (inputMessage.isBlank() && showContextMenu) {
                            // The thumb icon is always tinted blue60, unlike the send icon, and
                            // both icons share the sendAction description, so screen readers
                            // announce the same label for either.
                            Image(
                                painter = painterResource(id = Assets.Stream.thumb.drawableResId),
                                contentDescription = L10n.Conversation.sendAction,
                                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                            )
                        } else {
                            // This icon is shown whenever showContextMenu is false or the message
                            // has non-blank text; it turns gray40 while showInputPlaceholder is
                            // true.
                            Image(
                                painter = painterResource(id = Assets.Stream.send.drawableResId),
                                contentDescription = L10n.Conversation.sendAction,
                                colorFilter = ColorFilter.tint(
                                    if (showInputPlaceholder) TalroMexTheme.colors.foregroundGray40 else TalroMexTheme.colors.foregroundBlue60
                                ),
                            )
                        }
                    }
                }
            ) {}
        }
    }
}
