package dk.talromex.components.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * It allows to avoid multiple calls by having interval between the calls.
 * [onClick] is called only if [timeout] has passed since the last call.
 *
 * @param enabled Controls the enabled state. When `false`, [onClick], and this
 * [clickable] will not be invoked.
 * @param timeout Time which should have passed since last call to invoke callback.
 * @param onClickLabel semantic / accessibility label for the [onClick]
 * action.
 * @param role the type of user interface element. Accessibility services might
 * use this to describe the element or do customizations.
 * @param onClick callback invoked when the modified element was clicked
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    timeout: Long = MultipleEventsCutter.DEFAULT_TIME_TIMEOUT,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    // The cutter is remembered so its last-call time survives recomposition; keying on timeout
    // builds a fresh cutter, with no history, whenever the interval changes.
    val multipleEventsCutter = remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    // The leading semicolon ends the previous statement so this call is not read as a continuation
    // of the remember expression.
    ; Modifier.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 * It allows to avoid multiple calls by having interval between the calls.
 * [onClick] is called only if [timeout] has passed since the last call.
 * When [onClick] is `null`, the modifier is returned unchanged.
 *
 * Add this modifier to the element to make it clickable within its bounds and show a default
 * indication when it's pressed.
 *
 * @param enabled Controls the enabled state. When `false`, [onClick], and this
 * [clickable] will not be invoked.
 * @param timeout Time which should have passed since last call to invoke callback.
 * @param onClickLabel semantic / accessibility label for the [onClick]
 * action.
 * @param role the type of user interface element. Accessibility services might
 * use this to describe the element or do customizations.
 * @param interactionSource [MutableInteractionSource] that will be used to emit
 * [PressInteraction.Press] when this clickable is being pressed.
 * @param indication indication to be shown when modified element is pressed.
 * Pass `null` to show no indication, or current value from [LocalIndication] to show theme default
 * @param onClick callback invoked when the modified element was clicked
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    timeout: Long = MultipleEventsCutter.DEFAULT_TIME_TIMEOUT,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?,
    onClick: (() -> Unit)?
): Modifier = if (onClick != null) composed {
    // The cutter is remembered across recompositions and rebuilt only when timeout changes, so a
    // changed timeout also resets the last-call time.
    val multipleEventsCutter = remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    // The leading semicolon keeps this call a separate statement and the returned value of the
    // composed block.
    ; Modifier.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        interactionSource = interactionSource,
        indication = indication,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
} else this

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 * It allows to avoid multiple calls by having interval between the calls.
 * [onClick] is called only if [timeout] has passed since the last call.
 * [onDoubleClick] is called only if [timeout] has passed since the last call.
 * [onLongClick] is called only if [timeout] has passed since the last call.
 *
 * Add this modifier to the element to make it clickable within its bounds and show a default
 * indication when it's pressed.
 *
 * This overload allows to specify [interactionSource] and [indication]
 * for this Modifier.
 *
 * @param enabled Controls the enabled state. When `false`, [onClick],
 * [onDoubleClick], [onLongClick] and this [combinedClickable] will not be invoked
 * @param timeout Time which should have passed since last call to invoke callback.
 * @param onClickLabel semantic / accessibility label for the [onClick] action
 * @param role the type of user interface element. Accessibility services might
 * use this to describe the element or do customizations
 * @param onLongClickLabel semantic / accessibility label for the [onLongClick] action
 * @param onLongClick will be called when user long presses on the element
 * @param onDoubleClick will be called when user double clicks on the element
 * @param onClick will be called when user clicks on the element
 * @param interactionSource [MutableInteractionSource] that will be used to emit
 * [PressInteraction.Press] when this clickable is being pressed.
 * @param indication indication to be shown when modified element is pressed.
 * Pass `null` to show no indication, or current value from [LocalIndication] to show theme default
 *
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    timeout: Long = MultipleEventsCutter.DEFAULT_TIME_TIMEOUT,
    role: Role? = null,
    interactionSource: MutableInteractionSource? = null,
    indication: androidx.compose.foundation.Indication?,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
) = composed {
    // Click, long click and double click each get their own cutter, so a click does not block a
    // long click or double click that follows within the timeout.
    val multipleEventsCutter = remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    // This remember runs only while onLongClick is non-null, so switching between null and
    // non-null changes which remember calls run in this composed block.
    val onLongClickCutter = if (onLongClick != null) {
        remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    } else null
    // Like the long-click cutter, this exists only while onDoubleClick is non-null; its lambda
    // below is built under the same check, so the non-null assertion there always holds.
    val onDoubleClickCutter = if (onDoubleClick != null) {
        remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    } else null
    // The leading semicolon separates this call from the preceding if-else expression so it is the
    // composed block's result.
    ; Modifier.combinedClickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onLongClickLabel = onLongClickLabel,
        onLongClick = if (onLongClick != null) {
            { onLongClickCutter!!.processEvent { onLongClick() } }
        } else null,
        onDoubleClick = if (onDoubleClick != null) {
            { onDoubleClickCutter!!.processEvent { onDoubleClick() } }
        } else null,
        interactionSource = interactionSource,
        indication = indication,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}

/**
 * Configure component to receive clicks via input or accessibility "click" event.
 * It allows to avoid multiple calls by having interval between the calls.
 * [onClick] is called only if [timeout] has passed since the last call.
 * [onDoubleClick] is called only if [timeout] has passed since the last call.
 * [onLongClick] is called only if [timeout] has passed since the last call.
 *
 * Add this modifier to the element to make it clickable within its bounds and show a default
 * indication when it's pressed.
 *
 * Make sure that any actions are also available as accessibility custom actions,
 * so that they can be performed without gestures, such as double tapping and long pressing.
 *
 * @param enabled Controls the enabled state. When `false`, [onClick],
 * [onDoubleClick], [onLongClick] and this [combinedClickable] will not be invoked
 * @param timeout Time which should have passed since last call to invoke callback.
 * @param onClickLabel semantic / accessibility label for the [onClick] action
 * @param role the type of user interface element. Accessibility services might
 * use this to describe the element or do customizations
 * @param onLongClickLabel semantic / accessibility label for the [onLongClick] action
 * @param onLongClick will be called when user long presses on the element
 * @param onDoubleClick will be called when user double clicks on the element
 * @param onClick will be called when user clicks on the element
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.combinedClickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    timeout: Long = MultipleEventsCutter.DEFAULT_TIME_TIMEOUT,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
) = composed {
    // Each gesture has its own remembered cutter keyed on timeout, so throttling one gesture never
    // blocks another.
    val multipleEventsCutter = remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    // The long-click cutter is created only when a callback exists; the lambda below uses the same
    // null check, so the assertion on it cannot fail.
    val onLongClickCutter = if (onLongClick != null) {
        remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    } else null
    // The double-click cutter follows the same rule: it is present exactly when onDoubleClick is
    // non-null.
    val onDoubleClickCutter = if (onDoubleClick != null) {
        remember(timeout) { MultipleEventsCutter.newInstance(timeout) }
    } else null
    // The leading semicolon stops the previous if-else from absorbing this call; this call is the
    // block's result.
    ; Modifier.combinedClickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onLongClickLabel = onLongClickLabel,
        onLongClick = if (onLongClick != null) {
            { onLongClickCutter!!.processEvent { onLongClick() } }
        } else null,
        onDoubleClick = if (onDoubleClick != null) {
            { onDoubleClickCutter!!.processEvent { onDoubleClick() } }
        } else null,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}
