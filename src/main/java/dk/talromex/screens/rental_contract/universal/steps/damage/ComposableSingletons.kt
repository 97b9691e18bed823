package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import unnamed.a13
import unnamed.c7d
import androidx.compose.runtime.Composer as dx2
import androidx.compose.foundation.lazy.LazyItemScope as hb7
import androidx.compose.ui.Modifier as ke8
import unnamed.rk3
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import unnamed.t9c
import kotlin.Unit as upd
import androidx.compose.ui.text.TextStyle as v8d
import kotlin.jvm.functions.Function2 as vd5
import kotlin.jvm.functions.Function3 as xd5

// Composable lambdas of the damage step, created once and shared by all compositions.
internal object `ComposableSingletons$RentalContractDamageActivityKt` {
    /**
     * Each lambda is built once with a fixed integer key and a false flag, so every composition
     * shares the same instance. Changing a key makes it a different lambda.
     */
    internal val `lambda$-1540622166`: vd5<dx2, Int, upd> =
        se2(-1540622166, false, { `$composer`: dx2, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.retry)
            } else {
                // This is the branch taken when C returns false. The title is not emitted in this
                // case.
                `$composer`.w()
            }
            // Every lambda returns upd.a on both branches, so the result never depends on which
            // branch ran.
            upd.a
        })

    internal val `lambda$-247836507`: vd5<dx2, Int, upd> =
        se2(-247836507, false, { `$composer`: dx2, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.preview)
            } else {
                `$composer`.w()
            }
            upd.a
        })
    internal val `lambda$-1041347821`: vd5<dx2, Int, upd> =
        se2(-1041347821, false, { `$composer`: dx2, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.retake)
            } else {
                `$composer`.w()
            }
            upd.a
        })
    internal val `lambda$80121934`: vd5<dx2, Int, upd> =
        se2(80121934, false, { `$composer`: dx2, `$changed`: Int ->
            if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                Title(L10n.Rental.Contract.Steps.Photos.Actions.remove)
            } else {
                `$composer`.w()
            }
            upd.a
        })

    /**
     * This lambda and the other three-parameter lambdas take an hb7 scope in front of the
     * composer.
     */
    internal val `lambda$-1141317614`: xd5<hb7, dx2, Int, upd> =
        se2(
            -1141317614,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    // The spacing5 value is passed through t9c.e together with ke8.a.q, and the
                    // result goes to rk3.a. No text is emitted here.
                    rk3.a(`$composer`, t9c.e(ke8.a.q, SpacingTokens.spacing5))
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-1407729652`: xd5<hb7, dx2, Int, upd> =
        se2(
            -1407729652,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.Photos.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-1254990170`: xd5<hb7, dx2, Int, upd> =
        se2(
            -1254990170,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.Description.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-1289159407`: vd5<dx2, Int, upd> =
        se2(
            -1289159407,
            false,
            { `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    // The three placeholder lambdas differ only in the string they pass. They
                    // share one call shape, so a change to the style or the masks should be copied
                    // to all three.
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.Description.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        v8d.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$1912368870`: xd5<hb7, dx2, Int, upd> =
        se2(
            1912368870,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.WhatHappened.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$429338523`: vd5<dx2, Int, upd> =
        se2(
            429338523,
            false,
            { `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        v8d.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$1450869219`: vd5<dx2, Int, upd> =
        se2(
            1450869219,
            false,
            { `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    // This lambda shows the delete dialog title, which comes from the RentalCar
                    // strings rather than the Rental.Contract strings used by the other sections.
                    Title(L10n.RentalCar.Damage.DeleteDialog.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$2009532030`: xd5<hb7, dx2, Int, upd> =
        se2(
            2009532030,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.DateOfIncident.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-2049369277`: xd5<hb7, dx2, Int, upd> =
        se2(
            -2049369277,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    SectionTitle(L10n.Rental.Contract.Steps.Damage.OtherComments.title)
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-778669778`: vd5<dx2, Int, upd> =
        se2(
            -778669778,
            false,
            { `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x3) != 0x2)) {
                    c7d.c(
                        L10n.Rental.Contract.Steps.Damage.OtherComments.placeholder, null, 0L, 0L, 0L, null, 0L,
                        0, false, 0, 0,
                        v8d.a(
                            InputCellDefaults.textStyle, TalroMexTheme.colors.foregroundGray40, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214
                        ),
                        `$composer`, 0, 0, 65534
                    )
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
    internal val `lambda$-1012905976`: xd5<hb7, dx2, Int, upd> =
        se2(
            -1012905976,
            false,
            { scope: hb7, `$composer`: dx2, `$changed`: Int ->
                if (`$composer`.C(`$changed`.and(0x1), `$changed`.and(0x11) != 0x10)) {
                    // The footer is the only call that passes its own modifier and typography
                    // (bodyXs) instead of the input-cell text style.
                    val footer = L10n.Rental.Contract.Steps.Damage.OtherComments.footer
                    // Horizontal padding only; the vertical padding keeps its default.
                    c7d.c(
                        footer, a13.h(ke8.a.q, SpacingTokens.spacing4, 0.0f, 2), 0L, 0L, 0L, null, 0L, 0, false,
                        0, 0, TalroMexTheme.typography.bodyXs, `$composer`, 0, 0, 131068
                    )
                } else {
                    `$composer`.w()
                }
                upd.a
            }
        )
}
