/*
 * Holds eight shared composable lambdas, each drawing one LicensePlate 200 dp wide with fixed
 * arguments. Six of them draw the text "DT41404" with the country codes dk, se, es, fi, ch and at.
 * The other two are a dk plate with true as the third argument and a dk plate with the shorter
 * text "DT4". Each lambda is a ComposableLambdaImpl with its own integer key, wrapping a private
 * content function that receives composer and tabIdx unchanged. Whenever one runs, the composer
 * decides whether to emit the plate or skip to the end of the group.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

object `ComposableSingletons$LicensePlateKt` {

    /**
     * An unselected dk plate: the wrapper forwards its arguments to licensePlateDkContent, and the
     * cast lets the value be used as a plain two-parameter function type.
     */
    internal val licensePlateDk: (Composer, Int) -> Unit = ComposableLambdaImpl(
        85161307,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateDkContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    /**
     * The lowest bit of tabIdx, and whether its two low bits equal 2, are passed to shouldExecute.
     * That call decides whether the body must run again on this composition.
     */
    private fun licensePlateDkContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            // Arguments are positional: plate text, country code, a boolean flag and the modifier.
            // The composer and the two trailing integers are passed through to LicensePlate as
            // they are.
            LicensePlate(
                "DT41404",
                "dk",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            // Skipping reuses what this group emitted on an earlier pass instead of drawing the
            // plate again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Matches licensePlateDk in every argument except the third, which is true here, and it has
     * its own key.
     */
    internal val licensePlateDkSelected: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1599966084,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateDkSelectedContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateDkSelectedContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "dk",
                true,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This lambda and the three after it (es, fi, ch) differ from licensePlateDk only in the
     * country code string and their key.
     */
    internal val licensePlateSe: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1593458384,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateSeContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateSeContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "se",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val licensePlateEs: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -562756780,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateEsContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateEsContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "es",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val licensePlateFi: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1902782049,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateFiContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateFiContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "fi",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val licensePlateCh: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1222152259,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateChContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateChContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "ch",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The at plate follows the same pattern, so all six country codes show the same text at the
     * same width.
     */
    internal val licensePlateAt: (Composer, Int) -> Unit = ComposableLambdaImpl(
        1150295087,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateAtContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateAtContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT41404",
                "at",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the three-character text "DT4" with country code dk, showing how LicensePlate handles a
     * short text within the same 200 dp width.
     */
    internal val licensePlateDt4Dk: (Composer, Int) -> Unit = ComposableLambdaImpl(
        1868704680,
        false,
        { composer: Composer, tabIdx: Int -> licensePlateDt4DkContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun licensePlateDt4DkContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            LicensePlate(
                "DT4",
                "dk",
                false,
                Modifier.width(200.dp),
                composer,
                3510,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
