package dk.talromex.screens.rental_ad.edit

import Y.b_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2

import z0.c_2

/**
 * Composable body for the action row of the co-host cell, with a red remove button and a blue
 * message button.
 */
internal class RentalAdEditCoHostActivityUserViewClosure4(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val showRemoveCoHostConfirmationDialogDelegate: l0_2<Boolean>,
    private val activity: RentalAdEditCoHostActivity,
) : Lambda<Unit>(3), (b_2, l_2, Int) -> Unit {

    override fun invoke(cellScope: b_2, composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    1584058581,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:569)",
                )
            }

            @Suppress("UNCHECKED_CAST")
            ButtonRow(
                null,
                c_2.b(
                    composer,
                    -475992749,
                    true,
                    { buttonRowScope: ButtonRowScope, rowComposer: l_2, rowChanged: Int ->
                        var dirty = rowChanged

                        // Record whether the row scope changed since the last composition
                        if ((dirty and 0xe) == 0) {
                            // A bit value of 4 marks the row scope as changed and 2 as unchanged,
                            // so that the skip check below can use it.
                            dirty = dirty or if (rowComposer.R(buttonRowScope)) 4 else 2
                        }

                        // Skip only when the scope is unchanged and the composer allows skipping;
                        // otherwise both buttons are composed again.
                        if ((dirty and 0x5b) == 18 && rowComposer.s()) {
                            rowComposer.B()
                        } else {
                            if (o_2.I()) {
                                o_2.U(
                                    -475992749,
                                    dirty,
                                    -1,
                                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:570)",
                                )
                            }

                            // Remembered handler that opens the remove confirmation dialog
                            rowComposer.e(-1938964809)
                            // This handler is created once and stored in the composer slot, so
                            // recompositions reuse the same lambda instance.
                            val showRemoveCoHostConfirmationDialogDelegate = showRemoveCoHostConfirmationDialogDelegate
                            var rememberedValue = rowComposer.f()
                            if (rememberedValue == l_2.a.a()) {
                                // Tapping remove only opens the confirmation dialog; the actual
                                // removal happens in the dialog's confirm button.
                                rememberedValue = {
                                    RentalAdEditCoHostActivity.setShowRemoveCoHostConfirmationDialog(
                                        showRemoveCoHostConfirmationDialogDelegate,
                                        true,
                                    )
                                }
                                rowComposer.I(rememberedValue)
                            }

                            val onRemoveClick = rememberedValue as () -> Unit

                            // Closes the group opened with e above; the open and close calls must
                            // stay balanced.
                            rowComposer.N()

                            val title = userElement.actions.remove.title
                            val defaults = ButtonDefaults
                            val style = SecondaryButtonStyle.Red
                            val defaultsStable = ButtonDefaults.`$stable`
                            // The remove button uses the red style, the message button the blue
                            // one.
                            val colors = defaults.colors(style, rowComposer, defaultsStable shl 3 or 6)
                            // The scope-changed bits are passed through so that each button can
                            // skip on its own.
                            val scopeChanged = dirty and 0xe
                            val colorsStable = SecondaryButtonColors.`$stable`

                            buttonRowScope.SecondaryMediumButton(
                                onRemoveClick,
                                title,
                                colors,
                                null,
                                0.0f,
                                false,
                                rowComposer,
                                scopeChanged or 0x30 or (colorsStable shl 9),
                                56,
                            )

                            buttonRowScope.SecondaryMediumButton(
                                {
                                    // This lambda is not remembered, so it captures the current
                                    // element's message action at every composition.
                                    activity.viewModel.onMessageClicked(userElement.actions.message)
                                },
                                userElement.actions.message.title,
                                defaults.colors(SecondaryButtonStyle.Blue, rowComposer, defaultsStable shl 3 or 6),
                                null,
                                0.0f,
                                false,
                                rowComposer,
                                scopeChanged or (colorsStable shl 9),
                                56,
                            )

                            if (o_2.I()) {
                                o_2.T()
                            }
                        }
                    },
                ) as (ButtonRowScope, l_2, Int) -> Unit,
                composer,
                48,
                1,
            )

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
