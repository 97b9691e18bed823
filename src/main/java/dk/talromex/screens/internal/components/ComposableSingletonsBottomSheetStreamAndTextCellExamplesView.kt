/*
 * Holds composable bodies for the modal bottom sheet, stream and text cell example screens, each
 * wrapped once in a ComposableLambda kept in a field so the same function value is reused. Each
 * field forwards to a private function that first asks the composer whether the body must run, and
 * otherwise skips to the end of its group and keeps what was emitted before. The only shared state
 * is the switch state in cellWithSwitchContent. The composer remembers it, it is handed down to
 * switchContent and toggleSwitch, and the cell style reads it back, so the cell and the switch
 * change together.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L0xx1yw
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.runtime.internal.ComposableLambda
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import unnamed.PaddingModifier
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope as ScreenScope2
import unnamed.SnapshotStates
import unnamed.SwitchComponents
import unnamed.UiModifier

internal object ComposableSingletons {
    internal object ScreenModalBottomSheetExamplesViewKt {
        /**
         * Stored in a field so every composition reuses this one function value paired with its
         * numeric key, instead of building a new lambda on each call.
         */
        internal val `lambda$1123603052`: (ScreenScope2, Composer, Int) -> Unit = ComposableLambda(
            1123603052,
            false,
        ) { scope: ScreenScope2, composer: Composer, changed: Int -> topBarTitleContent(scope, composer, changed) }

        /**
         * Passed to Cell_L0xx1yw in cellWithSwitchContent, so the "Available for rental" title is
         * shown as part of that cell.
         */
        internal val `lambda$_2116860337`: (ScreenScope2, Composer, Int) -> Unit = ComposableLambda(
            -2116860337,
            false,
        ) { scope: ScreenScope2, composer: Composer, changed: Int -> availableForRentalContent(scope, composer, changed) }

        internal val `lambda$_1653060042`: (ScreenScope2, Composer, Int) -> Unit = ComposableLambda(
            -1653060042,
            false,
        ) { scope: ScreenScope2, composer: Composer, changed: Int -> cellWithSwitchContent(scope, composer, changed) }

        internal val `lambda$_729476881`: (ScreenScope2, Composer, Int) -> Unit = ComposableLambda(
            -729476881,
            false,
        ) { scope: ScreenScope2, composer: Composer, changed: Int -> simpleSheetContent(scope, composer, changed) }

        private fun topBarTitleContent(scope: ScreenScope2, composer: Composer, changed: Int) {
            // If the caller left the change bits for scope unset, the composer is asked whether
            // scope changed since the last composition and the answer is merged into dirty, so the
            // skip check below sees it.
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(scope)) 4 else 2)
            }
            // Runs the body when an input changed or the composer cannot skip; otherwise
            // skipToGroupEnd keeps the output this group emitted last time.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The title text comes from the ScreenModalBottomSheetExamples destination, and
                // only the part of dirty that describes scope is forwarded.
                TopAppBarTitle(
                    scope,
                    ComponentsDestination.ScreenModalBottomSheetExamples.title,
                    null,
                    null,
                    composer,
                    dirty and 0xe,
                    6,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun cellWithSwitchContent(scope: ScreenScope2, composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                TextCell("Sample TextCell + Cell with Switch content", null, null, composer, 6, 6)
                // Switch state is created once and kept across recompositions.
                var remembered = composer.rememberedValue()
                // Composer.Empty means nothing is stored in this slot yet, so the state is created
                // with true and the switch starts out checked.
                if (remembered === Composer.Empty) {
                    remembered = SnapshotStates.mutableStateOf(true)
                    composer.updateRememberedValue(remembered)
                }
                val switchState = remembered as MutableState<Boolean>
                // switchState.value is read here and passed into the Outline style, so a toggle
                // recomposes this function and restyles the cell. For example, the value is true
                // at first and false after one tap. The row content is built with rememberLambda
                // and captures switchState, which hands this same state object down to
                // switchContent.
                Cell_L0xx1yw(
                    Cell.Style.Outline(0L, switchState.value, null, null, 13, null),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    `lambda$_2116860337`,
                    ComposableLambdas.rememberLambda(
                        -730673962,
                        { rowScope: RowScope, rowComposer: Composer, rowChanged: Int ->
                            switchContent(switchState, rowScope, rowComposer, rowChanged)
                        },
                        composer,
                    ),
                    null,
                    composer,
                    Cell.Style.Outline.`$stable` or 0x36000000,
                    0,
                    1278,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun switchContent(switchState: MutableState<Boolean>, scope: RowScope, composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val checked = switchState.value
                var remembered = composer.rememberedValue()
                // The change handler is stored once and captures the switchState from this first
                // run. Later calls still match it because cellWithSwitchContent keeps passing the
                // same remembered object.
                if (remembered === Composer.Empty) {
                    remembered = { isChecked: Boolean -> toggleSwitch(switchState, isChecked) }
                    composer.updateRememberedValue(remembered)
                }
                // The checked value comes from the shared state and taps go to toggleSwitch, which
                // closes the loop with the cell style above.
                SwitchComponents.switchControl(
                    checked,
                    remembered as (Boolean) -> Unit,
                    null,
                    false,
                    TalroMexTheme.getSwitchColors(composer, 6),
                    composer,
                    48,
                    92,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        // Flips the stored state; the value reported by the switch is not used.
        private fun toggleSwitch(switchState: MutableState<Boolean>, checked: Boolean) {
            // Writing the state notifies everything that read it, here switchContent and
            // cellWithSwitchContent, so both run again.
            switchState.value = !switchState.value
        }

        private fun availableForRentalContent(scope: ScreenScope2, composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Available for rental", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

        private fun simpleSheetContent(scope: ScreenScope2, composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Padding is symmetric, zero on one axis and SpacingTokens.spacing4 on the other,
                // which puts space around the short text in a sheet that has no top bar.
                val spacing4 = SpacingTokens.spacing4
                TextCell(
                    "Simple sheet with no top bar and just a short text",
                    PaddingModifier.paddingSymmetric(UiModifier, 0f, spacing4, 1),
                    null,
                    composer,
                    6,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    internal object StreamExamplesViewKt {
        internal val `lambda$1350448766`: (ScreenScope2, Composer, Int) -> Unit = ComposableLambda(
            1350448766,
            false,
        ) { scope: ScreenScope2, composer: Composer, changed: Int -> streamTopBarContent(scope, composer, changed) }

        /**
         * Unlike the other fields it is typed for a RowScope slot rather than ScreenScope2, so it
         * can fill a row content parameter.
         */
        internal val `lambda$_1597820521`: (RowScope, Composer, Int) -> Unit = ComposableLambda(
            -1597820521,
            false,
        ) { scope: RowScope, composer: Composer, changed: Int -> emptyStreamContent(scope, composer, changed) }

        private fun streamTopBarContent(scope: ScreenScope2, composer: Composer, changed: Int) {
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(scope)) 4 else 2)
            }
            // Same skip logic as topBarTitleContent; here the title comes from the StreamExamples
            // destination.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                TopAppBarTitle(
                    scope,
                    ComponentsDestination.StreamExamples.title,
                    null,
                    null,
                    composer,
                    dirty and 0xe,
                    6,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        // Renders nothing; only skips the group when it need not run.
        private fun emptyStreamContent(scope: RowScope, composer: Composer, changed: Int) {
            if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                composer.skipToGroupEnd()
            }
        }
    }

    internal object TextCellExamplesViewKt {
        /**
         * Takes no scope, only the composer and the change flags, so it fits a plain composable
         * slot.
         */
        internal val `lambda$_373624542`: (Composer, Int) -> Unit = ComposableLambda(
            -373624542,
            false,
        ) { composer: Composer, changed: Int -> textCellExamplesContent(composer, changed) }

        private fun textCellExamplesContent(composer: Composer, changed: Int) {
            // Because there is no scope parameter, the skip check looks only at the lowest change
            // bits before composing the whole TextCellExamplesView.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextCellExamplesView(null, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
