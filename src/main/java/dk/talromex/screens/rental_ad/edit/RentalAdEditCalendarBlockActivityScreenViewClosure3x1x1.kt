package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2
import Y.D_2
import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L7PmSeY
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2
import z0.c_2

/**
 * Body of the outlined group: the all-day cell and, when allDay is false, the from/to picker row.
 */
internal class RentalAdEditCalendarBlockActivityScreenViewClosure3x1x1(
    private val contents: RentalAdEditCalendarBlockScreenContents,
    private val activity: RentalAdEditCalendarBlockActivity
) : Function3<f_2, l_2?, Int, Unit> {
    override operator fun invoke(
        outlinedGroupScope: f_2,
        composer: l_2?,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -129736007, changed, -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarBlockActivity.kt:128)"
                )
            }
            // The mask ORs in flags for the click lambda and the two content lambdas as stable
            // arguments.
            Cell_L7PmSeY(
                Cell.Style.Regular(),
                null,
                null,
                null,
                false,
                OnToggleAllDayClick(activity),
                null,
                `ComposableSingletons$RentalAdEditCalendarBlockActivityKt`.INSTANCE.`getLambda_1$app_talromexRelease`(),
                c_2.b(composer, 1001725163, true, AllDaySwitchContent(contents)),
                null,
                0.0f,
                0.0f,
                composer,
                Cell.Style.Regular.`$stable` or 0x6c00000,
                0,
                3678
            )
            // From/to time pickers, shown only when the block does not cover the whole day
            if (!contents.allDay) {
                val emptyModifier = i_2.a_5
                val fullWidthModifier = E_2.h(emptyModifier, 0.0f, 1, null)
                val tokens = SpacingTokens
                // The row is full width with horizontal spacing-4 padding. That padding is applied
                // only on the sides.
                val rowModifier = x_2.k(fullWidthModifier, tokens.getSpacing4_D9Ej5fM(), 0.0f, 2, null)

                // Row holding the "from" and "to" columns
                composer!!.e(693286680)
                val arrangement = d_2.a
                val horizontalArrangement = arrangement.e()
                val alignment = D0.c_2.a
                val rowMeasurePolicy = C_2.a(horizontalArrangement, alignment.l(), composer, 0)
                composer.e(-1323940314)
                val rowKeyHash = r0.i_2.a(composer, 0)
                val rowLocals = composer.E()
                val node = g_2.k
                val rowFactory = node.a()
                val rowContent = W0.w_2.b(rowModifier)
                // Layout nodes can only be emitted into a compatible applier. Otherwise the
                // runtime reports the error.
                if (composer.u() !is e_2<*>) {
                    r0.i_2.c()
                }
                composer.r()
                // While inserting, a new node is created through the factory. On recomposition the
                // existing node is reused instead.
                if (composer.m()) {
                    composer.x(rowFactory)
                } else {
                    composer.H()
                }
                val rowUpdater = v1_2.a(composer)
                v1_2.c(rowUpdater, rowMeasurePolicy, node.c())
                v1_2.c(rowUpdater, rowLocals, node.e())
                val rowSetKeyHash = node.b()
                // The composite key hash is rewritten only on insertion or when it differs, which
                // avoids redundant node updates.
                if (rowUpdater.m() || rowUpdater.f() != rowKeyHash) {
                    rowUpdater.I(rowKeyHash)
                    rowUpdater.z(rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val rowScope = Y.E_2.a
                // The from and to columns each get weight 1, so they split the row width equally.
                val fromWeight = D_2.a(rowScope, emptyModifier, 1.0f, false, 2, null)
                val theme = TalroMexTheme
                val stable = TalroMexTheme.`$stable`
                // The modifier order is weight, border, clip, clickable, then padding. Clipping
                // before clickable keeps the ripple inside the rounded shape, and the padding sits
                // inside the tappable area.
                val fromModifier = x_2.i(
                    androidx.compose.foundation.e_2.e(
                        G0.g_2.a(
                            U.e_2.e(
                                fromWeight,
                                theme.getBorders(composer, stable).interactive.toBorderStroke(),
                                theme.getShapes(composer, stable).outer
                            ),
                            theme.getShapes(composer, stable).outer
                        ),
                        false,
                        null,
                        null,
                        OnFromDateTimeClick(activity),
                        7,
                        null
                    ),
                    tokens.getSpacing3_D9Ej5fM()
                )

                // "From" column
                composer.e(-483455358)
                // Same node-emission sequence as the row, repeated for the from column.
                val fromMeasurePolicy = k_2.a(arrangement.f(), alignment.k(), composer, 0)
                composer.e(-1323940314)
                val fromKeyHash = r0.i_2.a(composer, 0)
                val fromLocals = composer.E()
                val fromFactory = node.a()
                val fromContent = W0.w_2.b(fromModifier)
                if (composer.u() !is e_2<*>) {
                    r0.i_2.c()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(fromFactory)
                } else {
                    composer.H()
                }
                val fromUpdater = v1_2.a(composer)
                v1_2.c(fromUpdater, fromMeasurePolicy, node.c())
                v1_2.c(fromUpdater, fromLocals, node.e())
                val fromSetKeyHash = node.b()
                if (fromUpdater.m() || fromUpdater.f() != fromKeyHash) {
                    fromUpdater.I(fromKeyHash)
                    fromUpdater.z(fromKeyHash, fromSetKeyHash)
                }
                fromContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val columnScope = Y.g_2.a
                val create = L10n.RentalAd.OwnerCalendar.Event.Create
                Subtitle_FNF3uiM_2(create.from, null, 0L, composer, 0, 6)
                val extensions = DateAndTimeFormattingExtensions
                val fromTime = contents.timeInterval.fromTime
                val size = FormattingSize.SMALL
                Title_FNF3uiM(
                    with(extensions) { fromTime.toPresentationString(size) },
                    null,
                    0L,
                    composer,
                    0,
                    6
                )
                // These calls close the groups opened for the from column in reverse order.
                // Removing or reordering any of them unbalances the composer's group stack.
                composer.N()
                composer.P()
                composer.N()
                composer.N()
                // Fixed spacing-3 gap between the two columns.
                Y.G_2.a(E_2.w(emptyModifier, tokens.getSpacing3_D9Ej5fM()), composer, 0)
                val toModifier = x_2.i(
                    androidx.compose.foundation.e_2.e(
                        G0.g_2.a(
                            U.e_2.e(
                                D_2.a(rowScope, emptyModifier, 1.0f, false, 2, null),
                                theme.getBorders(composer, stable).interactive.toBorderStroke(),
                                theme.getShapes(composer, stable).outer
                            ),
                            theme.getShapes(composer, stable).outer
                        ),
                        false,
                        null,
                        null,
                        OnToDateTimeClick(activity),
                        7,
                        null
                    ),
                    tokens.getSpacing3_D9Ej5fM()
                )

                // "To" column
                composer.e(-483455358)
                // Emission sequence for the to column, identical to the from column apart from its
                // content.
                val toMeasurePolicy = k_2.a(arrangement.f(), alignment.k(), composer, 0)
                composer.e(-1323940314)
                val toKeyHash = r0.i_2.a(composer, 0)
                val toLocals = composer.E()
                val toFactory = node.a()
                val toContent = W0.w_2.b(toModifier)
                if (composer.u() !is e_2<*>) {
                    r0.i_2.c()
                }
                composer.r()
                if (composer.m()) {
                    composer.x(toFactory)
                } else {
                    composer.H()
                }
                val toUpdater = v1_2.a(composer)
                v1_2.c(toUpdater, toMeasurePolicy, node.c())
                v1_2.c(toUpdater, toLocals, node.e())
                val toSetKeyHash = node.b()
                if (toUpdater.m() || toUpdater.f() != toKeyHash) {
                    toUpdater.I(toKeyHash)
                    toUpdater.z(toKeyHash, toSetKeyHash)
                }
                toContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
                composer.e(2058660585)
                Subtitle_FNF3uiM_2(create.to, null, 0L, composer, 0, 6)
                // The to time uses the same SMALL format and extensions as the from time.
                Title_FNF3uiM(
                    with(extensions) { contents.timeInterval.toTime.toPresentationString(size) },
                    null,
                    0L,
                    composer,
                    0,
                    6
                )
                // The first four calls close the to column's groups. The next four close the row
                // opened at 693286680. Both sets must stay in this order.
                composer.N()
                composer.P()
                composer.N()
                composer.N()
                composer.N()
                composer.P()
                composer.N()
                composer.N()
                // Bottom spacing-2 spacer, present only when the pickers are shown.
                Y.G_2.a(E_2.i(emptyModifier, tokens.getSpacing2_D9Ej5fM()), composer, 0)
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
