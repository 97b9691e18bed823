/*
 * Holds fixed pieces of UI for the damage step of a rental contract as Compose lambdas kept in the
 * fields of a Kotlin object, so each one is built once, when the object is first used, and then
 * shared by every caller. Each lambda runs a bit test on its $changed argument through the
 * composer's C call. When that test passes, it emits one item: a Title with a photo action or
 * dialog label, a SectionTitle for a damage section, a c7d.c call with placeholder or footer text,
 * or a spacing call. When the test fails, it calls w instead and emits nothing of its own. Lambdas
 * that take a LazyItemScope test different bits than the two-parameter ones.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import unnamed.a13
import unnamed.c7d
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import unnamed.rk3
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.t9c
import kotlin.Unit
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Composable lambdas of the damage step, created once and shared by all compositions.
internal object `ComposableSingletons$RentalContractDamageActivityKt` {
    /**
     * The key given to composableLambdaInstance matches the number in the field name, as in every
     * field here, and the second argument is false in all of them. Worked test: $changed = 0 gives
     * 0 and 3 = 0, which is not 2, so C's second argument is true; $changed = 2 gives 2 and 3 = 2,
     * so it is false.
     */
    internal val `lambda$-1540622166`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1540622166, false, { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                // The retry label is read from L10n inside the lambda body, so it is fetched each
                // time the lambda runs rather than once when the field is built.
                Title(L10n.Rental.Contract.Steps.Photos.Actions.retry)
            } else {
                // This is the path taken when C returns false; the lambda adds nothing else to the
                // composition here.
                `$composer`.w()
            }
            // Every lambda returns Unit.a on both branches, so the result never depends on which
            // branch ran.
            Unit.a
        })

    /**
     * Uses the same two-bit test as the retry lambda; only the label differs.
     */
    internal val `lambda$-247836507`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-247836507, false, { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                // Shows the preview label from the same Photos.Actions group as retry, retake and
                // remove.
                Title(L10n.Rental.Contract.Steps.Photos.Actions.preview)
            } else {
                `$composer`.w()
            }
            Unit.a
        })
    /**
     * Same structure as the retry and preview lambdas, with the retake label.
     */
    internal val `lambda$-1041347821`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1041347821, false, { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.retake)
            } else {
                `$composer`.w()
            }
            Unit.a
        })
    /**
     * Same structure again, with the remove label from Photos.Actions.
     */
    internal val `lambda$80121934`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(80121934, false, { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.remove)
            } else {
                `$composer`.w()
            }
            Unit.a
        })

    /**
     * This lambda and the other three-parameter lambdas take an LazyItemScope scope in front of the
     * composer.
     */
    internal val `lambda$-1141317614`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1141317614,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    // The spacing5 value is passed through t9c.e together with Modifier.a.q, and the
                    // result goes to rk3.a. No text is emitted here.
                    rk3.a(`$composer`, t9c.e(Modifier.a.q, SpacingTokens.spacing5))
                } else {
                    // This else path mirrors the two-parameter lambdas; only the mask in the test
                    // above differs.
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * The three-parameter test masks with 0x11 and compares with 0x10. So $changed = 0x10 fails
     * it, while 0x11 or 0 passes, since 0x11 and 0x11 = 0x11 and 0 and 0x11 = 0, neither equal to
     * 0x10. Bit 0 still goes to C as its first argument.
     */
    internal val `lambda$-1407729652`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1407729652,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    // Heading for the damage photos section, passed as a bare string with no
                    // modifier.
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.Photos.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Heading for the description section; its placeholder text comes from a separate
     * two-parameter lambda below.
     */
    internal val `lambda$-1254990170`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1254990170,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.Description.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Description placeholder in the two-parameter form, so it does not receive a LazyItemScope.
     */
    internal val `lambda$-1289159407`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1289159407,
            false,
            { `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    // The placeholder text goes to c7d.c with a TextStyle built from
                    // InputCellDefaults.textStyle and the foregroundGray40 color. The remaining
                    // arguments are zero, null or false, and the trailing integers match those in
                    // the other two placeholder lambdas.
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.Description.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        TextStyle.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Heading for the what-happened section, paired with the placeholder lambda that follows.
     */
    internal val `lambda$1912368870`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1912368870,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.WhatHappened.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Same call shape as the description placeholder; only the WhatHappened placeholder text
     * differs.
     */
    internal val `lambda$429338523`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            429338523,
            false,
            { `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        TextStyle.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * The delete dialog title comes from L10n.RentalCar rather than L10n.Rental.Contract, unlike
     * every other label in this object.
     */
    internal val `lambda$1450869219`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1450869219,
            false,
            { `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    Title(L10n.RentalCar.Damage.DeleteDialog.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Heading for the date-of-incident section; no placeholder lambda for this section appears in
     * this object.
     */
    internal val `lambda$2009532030`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            2009532030,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.DateOfIncident.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Heading for the other-comments section; the placeholder and footer lambdas below belong to
     * the same L10n group.
     */
    internal val `lambda$-2049369277`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -2049369277,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.OtherComments.title)
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Other-comments placeholder, styled the same gray input way as the description and
     * what-happened placeholders.
     */
    internal val `lambda$-778669778`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -778669778,
            false,
            { `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.OtherComments.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        TextStyle.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                Unit.a
            }
        )
    /**
     * Footer lambda in the three-parameter form, so it uses the 0x11 mask test like the section
     * headings.
     */
    internal val `lambda$-1012905976`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1012905976,
            false,
            { scope: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    // The footer uses typography.bodyXs instead of the gray input style, and it is
                    // the only text call here that is given a Modifier rather than null.
                    val footer = L10n.Rental.Contract.Steps.Damage.OtherComments.footer
                    // Horizontal padding only; the vertical padding keeps its default.
                    c7d.c(
                        footer, a13.h(Modifier.a.q, SpacingTokens.spacing4, 0.0f, 2), 0L, 0L, 0L, null, 0L, 0, false,
                        0, 0, TalroMexTheme.typography.bodyXs, `$composer`, 0, 0, 131068
                    )
                } else {
                    // When the test fails, no footer text is emitted and only w runs.
                    `$composer`.w()
                }
                Unit.a
            }
        )
}
