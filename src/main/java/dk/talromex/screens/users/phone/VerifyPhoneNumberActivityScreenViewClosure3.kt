/*
 * Draws the body of the phone number verification screen as a function object that the scaffold
 * calls with its padding and current screen state. invoke builds an outer column holding a section
 * title, an explanation text, a nested column with one input cell, and a red notice when there is
 * a phone number error, then shows the activity's bottom sheet. The cell holds a title and a row
 * with a calling code button and a phone number input. Clicks, autofill results and text edits go
 * to the activity through small closure classes built from the activity reference. Each layout
 * node is set up with a run of composer calls, and a later run of N() and P() calls in reverse
 * order closes it, so adding or removing a child means keeping both runs in step.
 */
package dk.talromex.screens.users.phone

import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.ColorFilter
import U.U_2
import androidx.compose.foundation.ScrollState
import Y.b_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.ui.platform.p0_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellKt
import dk.talromex.components.composables.InputCellKt
import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.NoticeCellKt
import dk.talromex.components.composables.SectionTitleKt
import dk.talromex.components.composables.TextCellKt
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.modifiers.AutofillModifierKt
import dk.talromex.components.modifiers.ClickThrottledModifierKt
import dk.talromex.components.modifiers.ModifierExtensionsKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.n1_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import r0.o_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Dp

/**
 * Content of the verify phone number screen, shown inside the screen scaffold.
 */
internal class VerifyPhoneNumberActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val activity: VerifyPhoneNumberActivity,
) : (b_2, PaddingValues, ScreenState.ScreenStateWithContents<VerifyPhoneNumberScreenContents>, Composer, Int) -> Unit {
    /**
     * Everything drawn comes from screenStateWithContents.contents plus the two constructor
     * fields; scrollState and activity are fixed for this instance, while padding and state arrive
     * on each call.
     */
    override fun invoke(
        screenScaffoldScope: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<VerifyPhoneNumberScreenContents>,
        composer: Composer,
        changed: Int,
    ) {
        // The dirty bits are derived only when the caller left bits 0x70 clear:
        // composer.R(innerPaddingModifier) adds 32 if true or 16 if false. For example, changed 0
        // with R false gives 16.
        var dirty = if ((changed and 0x70) == 0) {
            (if (composer.R(innerPaddingModifier)) 32 else 16) or changed
        } else {
            changed
        }
        // The state argument gets the same treatment on bits 0x380, adding 256 or 128; with
        // changed 0 and both R calls false, dirty ends up 16 or 128, which is 144.
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.R(screenStateWithContents)) 256 else 128
        }
        // The body is skipped only when the masked bits equal 1168 and composer.s() is true. For
        // example, changed 0x400 with both R calls false gives dirty 0x490, and 0x490 and 0x16d1
        // is 1168, so it can skip. Dirty 144 masks to 144, so the body runs.
        if ((dirty and 0x16d1) == 1168 && composer.s()) {
            composer.B()
        } else {
            // This o_2.I() check is paired with the one at the end of the else branch, which calls
            // o_2.T(); the two must stay under the same condition.
            if (o_2.I()) {
                o_2.U(
                    1943631829,
                    dirty,
                    -1,
                    "dk.talromex.screens.users.phone.VerifyPhoneNumberActivity.ScreenView.<anonymous> (VerifyPhoneNumberActivity.kt:117)",
                )
            }
            // contents is captured by the nested cell and input lambdas below, which read
            // userVerifyPhone and phoneNumberError from it rather than from the state object.
            val contents = screenStateWithContents.contents
            val companion = Modifier.a_5
            // The outer column's modifier combines the theme's backgroundPlain colour, the
            // scaffold's innerPaddingModifier and the caller-held scrollState, so the scroll
            // position lives outside this method.
            val columnModifier = U_2.f(
                x_2.h(
                    c_2.d(
                        E_2.f(companion, 0.0f, 1, null),
                        TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).backgroundPlain,
                        null,
                        2,
                        null,
                    ),
                    innerPaddingModifier,
                ),
                scrollState,
                false,
                null,
                false,
                14,
                null,
            )
            // This starts the outer column's setup run; its matching closing calls are at the end
            // of the method, after the error notice, and not the run that follows the cell.
            composer.e(-483455358)
            val arrangement = d_2.a
            val columnArrangement = arrangement.f()
            val alignment = D0.c_2.a
            // The outer column's measure policy comes from arrangement.f() and alignment.k(); the
            // nested cells column below reuses the same alignment but its own spacing.
            val columnMeasurePolicy = k_2.a(columnArrangement, alignment.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = r0.i_2.a(composer, 0)
            val localMap = composer.E()
            val nodeCompanion = ComposeUiNode.k
            val factory = nodeCompanion.a()
            val skippableUpdate = W0.w_2.b(columnModifier)
            if (composer.u() !is Applier) {
                r0.i_2.c()
            }
            composer.r()
            // composer.m() chooses between handing the node factory to composer.x and calling
            // composer.H(); every node in this method repeats this same branch.
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.H()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, columnMeasurePolicy, nodeCompanion.c())
            Updater.c(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier's skippable update runs only after the updater has been filled, and the
            // child calls follow it; keep this order for any new node.
            skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = Y.g_2.a
            // The section title's content is a shared lambda from the ComposableSingletons holder,
            // so it never depends on contents.
            SectionTitleKt.SectionTitle(
                `ComposableSingletons$VerifyPhoneNumberActivityKt`.`getLambda_2$app_talromexRelease`(),
                null,
                null,
                null,
                composer,
                6,
                14,
            )
            // The explanation text is formatted with L10n.App.name inserted; the same wording
            // shows regardless of state.
            TextCellKt.TextCell(L10n.PhoneNumber.explanation(L10n.App.name), null, null, composer, 0, 6)
            // The cells column gets its own spacing from SpacingTokens.spacing2 and a plain
            // companion modifier, with no background, padding or scroll of its own.
            val cellsArrangement = arrangement.m(SpacingTokens.spacing2)
            composer.e(-483455358)
            val cellsMeasurePolicy = k_2.a(cellsArrangement, alignment.k(), composer, 0)
            composer.e(-1323940314)
            val cellsKeyHash = r0.i_2.a(composer, 0)
            val cellsLocalMap = composer.E()
            val cellsFactory = nodeCompanion.a()
            val cellsSkippableUpdate = W0.w_2.b(companion)
            if (composer.u() !is Applier) {
                r0.i_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.x(cellsFactory)
            } else {
                composer.H()
            }
            val cellsUpdater = Updater.a(composer)
            Updater.c(cellsUpdater, cellsMeasurePolicy, nodeCompanion.c())
            Updater.c(cellsUpdater, cellsLocalMap, nodeCompanion.e())
            val cellsSetKeyHash = nodeCompanion.b()
            if (cellsUpdater.m() || cellsUpdater.f() != cellsKeyHash) {
                cellsUpdater.I(cellsKeyHash)
                cellsUpdater.z(cellsKeyHash, cellsSetKeyHash)
            }
            cellsSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.e(2058660585)
            // The cell uses Cell.Style.Regular with its default arguments, and its content is a
            // lambda wrapped by z0.c_2.b under key -1980688157 and cast to the ColumnScope content
            // type Cell expects.
            CellKt.Cell_L7PmSeY(
                Cell.Style.Regular(0L, null, null, 7, null),
                null,
                null,
                null,
                false,
                null,
                null,
                z0.c_2.b(
                    composer,
                    -1980688157,
                    true,
                    { cellScope: ColumnScope, cellComposer: Composer, cellChanged: Int ->
                        if ((cellChanged and 0x51) == 16 && cellComposer.s()) {
                            // Reached only when cellChanged and 0x51 equals 16 and
                            // cellComposer.s() is true; for example, cellChanged 16 can skip here,
                            // while 17 masks to 17 and always draws the content.
                            cellComposer.B()
                        } else {
                            if (o_2.I()) {
                                o_2.U(
                                    -1980688157,
                                    cellChanged,
                                    -1,
                                    "dk.talromex.screens.users.phone.VerifyPhoneNumberActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VerifyPhoneNumberActivity.kt:140)",
                                )
                            }
                            // The cell title is the fixed L10n.PhoneNumber.Input.title string,
                            // placed with SpacingTokens.spacing1 passed to x_2.m before the row.
                            val title = L10n.PhoneNumber.Input.title
                            val cellCompanion = Modifier.a_5
                            TitleKt.Title_FNF3uiM(
                                title,
                                x_2.m(cellCompanion, 0.0f, 0.0f, 0.0f, SpacingTokens.spacing1, 7, null),
                                0L,
                                cellComposer,
                                0,
                                4,
                            )
                            // The row holding the button and the input uses SpacingTokens.spacing3
                            // as its arrangement, which puts that gap between the two.
                            val rowModifier = E_2.h(cellCompanion, 0.0f, 1, null)
                            val rowArrangements = d_2.a
                            val rowArrangement = rowArrangements.m(SpacingTokens.spacing3)
                            cellComposer.e(693286680)
                            val rowAlignments = D0.c_2.a
                            val rowMeasurePolicy = C_2.a(rowArrangement, rowAlignments.l(), cellComposer, 0)
                            cellComposer.e(-1323940314)
                            val rowKeyHash = r0.i_2.a(cellComposer, 0)
                            val rowLocalMap = cellComposer.E()
                            val rowNodeCompanion = ComposeUiNode.k
                            val rowFactory = rowNodeCompanion.a()
                            val rowSkippableUpdate = W0.w_2.b(rowModifier)
                            if (cellComposer.u() !is Applier) {
                                r0.i_2.c()
                            }
                            cellComposer.r()
                            if (cellComposer.m()) {
                                cellComposer.x(rowFactory)
                            } else {
                                cellComposer.H()
                            }
                            val rowUpdater = Updater.a(cellComposer)
                            Updater.c(rowUpdater, rowMeasurePolicy, rowNodeCompanion.c())
                            Updater.c(rowUpdater, rowLocalMap, rowNodeCompanion.e())
                            val rowSetKeyHash = rowNodeCompanion.b()
                            if (rowUpdater.m() || rowUpdater.f() != rowKeyHash) {
                                rowUpdater.I(rowKeyHash)
                                rowUpdater.z(rowKeyHash, rowSetKeyHash)
                            }
                            rowSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(cellComposer)), cellComposer, 0)
                            cellComposer.e(2058660585)
                            val rowScope = Y.E_2.a
                            // The calling code button is given a fixed 90f Dp through E_2.b;
                            // together with the spacing3 gap, this is the width the weighted input
                            // does not get.
                            val buttonSizeModifier = E_2.b(cellCompanion, Dp.k(90f), 0.0f, 2, null)
                            val theme = TalroMexTheme
                            val themeStable = TalroMexTheme.`$stable`
                            // Calling code button that opens the calling code selection
                            val callingCodeButtonModifier = x_2.h(
                                ClickThrottledModifierKt.`clickableSingle_3WzHGRc$default`(
                                    ModifierExtensionsKt.border(
                                        G0.g_2.a(buttonSizeModifier, theme.getShapes(cellComposer, themeStable).default),
                                        theme.getBorders(cellComposer, themeStable).interactive,
                                        theme.getShapes(cellComposer, themeStable).default,
                                    ),
                                    false,
                                    null,
                                    null,
                                    false,
                                    null,
                                    VerifyPhoneNumberActivityScreenViewClosure3x1x1x1x1x1(activity),
                                    31,
                                    null,
                                ),
                                MediumButtonTokens.paddingValues,
                            )
                            // The button's contents sit in their own inner row, with
                            // rowArrangements.d() and rowAlignments.i(), holding the calling code
                            // text followed by the arrow.
                            val buttonVerticalAlignment = rowAlignments.i()
                            val buttonArrangement = rowArrangements.d()
                            cellComposer.e(693286680)
                            val buttonMeasurePolicy =
                                C_2.a(buttonArrangement, buttonVerticalAlignment, cellComposer, 54)
                            cellComposer.e(-1323940314)
                            val buttonKeyHash = r0.i_2.a(cellComposer, 0)
                            val buttonLocalMap = cellComposer.E()
                            val buttonFactory = rowNodeCompanion.a()
                            val buttonSkippableUpdate = W0.w_2.b(callingCodeButtonModifier)
                            if (cellComposer.u() !is Applier) {
                                r0.i_2.c()
                            }
                            cellComposer.r()
                            if (cellComposer.m()) {
                                cellComposer.x(buttonFactory)
                            } else {
                                cellComposer.H()
                            }
                            val buttonUpdater = Updater.a(cellComposer)
                            Updater.c(buttonUpdater, buttonMeasurePolicy, rowNodeCompanion.c())
                            Updater.c(buttonUpdater, buttonLocalMap, rowNodeCompanion.e())
                            val buttonSetKeyHash = rowNodeCompanion.b()
                            if (buttonUpdater.m() || buttonUpdater.f() != buttonKeyHash) {
                                buttonUpdater.I(buttonKeyHash)
                                buttonUpdater.z(buttonKeyHash, buttonSetKeyHash)
                            }
                            buttonSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(cellComposer)), cellComposer, 0)
                            cellComposer.e(2058660585)
                            // A null mobileCallingCode shows as an empty string, so the button
                            // still appears with only the arrow until the activity supplies a
                            // code.
                            val mobileCallingCode = contents.userVerifyPhone.mobileCallingCode
                            n1_2.b(
                                mobileCallingCode ?: "",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                theme.getTypography(cellComposer, themeStable).bodyM,
                                cellComposer,
                                0,
                                0,
                                65534,
                            )
                            // The arrow image is loaded from Assets.Component.InputCell.arrow and
                            // drawn through a ColorFilter built from the theme's foregroundGray70.
                            U.x_2.a(
                                b1.e_2.d(Assets.Component.InputCell.arrow.drawableResId, cellComposer, 0),
                                null,
                                null,
                                null,
                                null,
                                0.0f,
                                ColorFilter.a_2.b(
                                    ColorFilter.b,
                                    theme.getColors(cellComposer, themeStable).foregroundGray70,
                                    0,
                                    2,
                                    null,
                                ),
                                cellComposer,
                                56,
                                60,
                            )
                            // These four calls close the button's inner row, mirroring in reverse
                            // the two e calls, the r() call and the last e call made while setting
                            // it up.
                            cellComposer.N()
                            cellComposer.P()
                            cellComposer.N()
                            cellComposer.N()
                            // weight(cellCompanion, 1.0f, true) makes the input take the row's
                            // remaining width after the 90f Dp button and gap. Autofill is limited
                            // to AutofillType.PhoneNumber, and its result goes to the activity
                            // closure.
                            val phoneNumberModifier = AutofillModifierKt.autofill(
                                rowScope.weight(cellCompanion, 1.0f, true),
                                listOf(AutofillType.PhoneNumber),
                                VerifyPhoneNumberActivityScreenViewClosure3x1x1x1x1x3(activity),
                            )
                            // All three spacing values handed to InputCell are zero Dp, built from
                            // the same noSpacing value.
                            val noSpacing = 0f
                            val firstSpacing = Dp.k(noSpacing)
                            val secondSpacing = Dp.k(noSpacing)
                            val thirdSpacing = Dp.k(noSpacing)
                            // The input cell's content lambda is keyed 984064308 and receives an
                            // InputCellScope, which it passes on to TextLine.
                            InputCellKt.InputCell_bBabCYo(
                                z0.c_2.b(
                                    cellComposer,
                                    984064308,
                                    true,
                                    { inputCellScope: InputCellScope, inputComposer: Composer, inputChanged: Int ->
                                        var inputDirty = inputChanged
                                        // Only when the low bits 0xe are clear is the scope
                                        // checked: 4 if composer.R(inputCellScope) is true, 2 if
                                        // false. For example, inputChanged 0 becomes 2.
                                        if ((inputDirty and 0xe) == 0) {
                                            inputDirty = inputDirty or if (inputComposer.R(inputCellScope)) 4 else 2
                                        }
                                        // Skipping needs inputDirty and 0x5b to be 18. For
                                        // example, inputChanged 16 with R false gives 18 and can
                                        // skip, while 2 masks to 2, so the text line is drawn.
                                        if ((inputDirty and 0x5b) == 18 && inputComposer.s()) {
                                            inputComposer.B()
                                        } else {
                                            if (o_2.I()) {
                                                o_2.U(
                                                    984064308,
                                                    inputDirty,
                                                    -1,
                                                    "dk.talromex.screens.users.phone.VerifyPhoneNumberActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VerifyPhoneNumberActivity.kt:182)",
                                                )
                                            }
                                            // The value read through inputComposer.O(p0_2.h()) is
                                            // used only by the keyboard actions closure below.
                                            val focusManager: H0.f_2 = inputComposer.O(p0_2.h())
                                            // A null mobile shows as an empty field.
                                            val mobile = contents.userVerifyPhone.mobile ?: ""
                                            val keyboardActions = g0.x_2(
                                                VerifyPhoneNumberActivityScreenViewClosure3x1x1x1x1x4x1(focusManager),
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                62,
                                                null,
                                            )
                                            val keyboardOptions =
                                                g0.y_2(0, false, k1.E_2.a.d(), k1.x_2.b.b(), null, 19, null)
                                            // The field shows contents' mobile, and each edit goes
                                            // to the activity closure; this method keeps no copy
                                            // of the typed text. The flags pass the scope's 0xe
                                            // bits through, so inputDirty 2 gives 2 or 0x180000.
                                            InputCellKt.TextLine(
                                                inputCellScope,
                                                mobile,
                                                VerifyPhoneNumberActivityScreenViewClosure3x1x1x1x1x4x2(activity),
                                                null,
                                                null,
                                                null,
                                                keyboardOptions,
                                                keyboardActions,
                                                null,
                                                inputComposer,
                                                (inputDirty and 0xe) or 0x180000,
                                                156,
                                            )
                                            if (o_2.I()) {
                                                o_2.T()
                                            }
                                        }
                                    },
                                ) as (InputCellScope, Composer, Int) -> Unit,
                                phoneNumberModifier,
                                null,
                                null,
                                0L,
                                firstSpacing,
                                secondSpacing,
                                thirdSpacing,
                                cellComposer,
                                14352390,
                                28,
                            )
                            // These calls close the button-and-input row started before the
                            // calling code button, in the same reverse order as its setup.
                            cellComposer.N()
                            cellComposer.P()
                            cellComposer.N()
                            cellComposer.N()
                            if (o_2.I()) {
                                o_2.T()
                            }
                        }
                    },
                ) as (ColumnScope, Composer, Int) -> Unit,
                null,
                null,
                0.0f,
                0.0f,
                composer,
                Cell.Style.Regular.`$stable` or 0xc00000,
                0,
                3966,
            )
            // This run closes the nested cells column, so the error notice below is a child of the
            // outer column and not of the cells column.
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            // The notice appears only when phoneNumberError is non-null; the e(-701014093) call
            // before the if and the N() right after it wrap both branches, so the call sequence is
            // the same with or without the error.
            val phoneNumberError = contents.phoneNumberError
            composer.e(-701014093)
            if (phoneNumberError != null) {
                NoticeCellKt.NoticeCell(
                    NoticeCell.HighlightColor.RED,
                    null,
                    null,
                    null,
                    phoneNumberError,
                    null,
                    composer,
                    6,
                    46,
                )
            }
            composer.N()
            // After the N() that closes the error block, these four calls close the outer column
            // opened at the top.
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            // The bottom sheet is drawn after the outer column is closed, so it is not part of the
            // scrolling content; it gets contents.bottomSheetContent on every call.
            activity.BottomSheet(contents.bottomSheetContent, composer, 64)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
