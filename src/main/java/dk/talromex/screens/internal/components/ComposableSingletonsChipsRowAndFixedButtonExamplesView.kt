/*
 * Holds ready-made composable lambdas for the chips row and fixed button example views. Each is
 * built once as a ComposableLambdaImpl with its own integer key, and kept in an object property so
 * every caller shares that instance. The chips row lambda calls ChipsRowExamplesView. The fixed
 * button lambdas either draw a yellow-tinted instant booking icon through a Color-taking Function3
 * object, or emit a horizontal row of a price and a subtitle through private helpers that forward
 * to two row builders. Every body first asks the composer through shouldExecute whether to run,
 * and otherwise calls skipToGroupEnd so the group keeps its earlier output.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeErrors
import androidx.compose.ui.node.ComposeUiNode
import unnamed.ComposedModifiers
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import unnamed.ImageComposables
import androidx.compose.ui.Modifier
import unnamed.PainterResources
import unnamed.RowLayout
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.BlendModeColorFilter

internal object ComposableSingletons {

    object ChipsRowExamplesViewKt {

        /**
         * Calls ChipsRowExamplesView with null, the composer, 0 and 1, and only when shouldExecute
         * lets the body run.
         */
        internal val `lambda$1854269602`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(1854269602, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                ChipsRowExamplesView(null, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
    }

    object FixedButtonExamplesViewKt {

        /**
         * Passes the InstantBookingIcon object as the body instead of a lambda, so the Color,
         * composer and flags go straight to its invoke.
         */
        internal val `lambda$-2001367687`: Function3<Color, Composer, Int, Unit> = ComposableLambdaImpl(-2001367687, false, InstantBookingIcon)

        /**
         * Emits the same row as the dayPriceRowContent lambda, because dayPriceRowSecondaryContent
         * only forwards to it.
         */
        internal val `lambda$-1845757719`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1845757719, false) { composer: Composer, i: Int ->
            dayPriceRowSecondaryContent(
                composer = composer,
                i = i
            )
        }

        internal val `lambda$317544490`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(317544490, false) { composer: Composer, i: Int ->
            dayPriceRowContent(
                composer = composer,
                i = i
            )
        }

        /**
         * Emits the prime months row, since primeMonthsDayPriceRowAltContent only forwards to
         * primeMonthsDayPriceRowContent.
         */
        internal val `lambda$-1814120597`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1814120597, false) { composer: Composer, i: Int ->
            primeMonthsDayPriceRowAltContent(
                composer = composer,
                i = i
            )
        }

        /**
         * Draws the same tinted icon as the InstantBookingIcon lambda, because
         * LambdaInstantBooking has an identical body.
         */
        internal val `lambda$161934522`: Function3<Color, Composer, Int, Unit> = ComposableLambdaImpl(161934522, false, LambdaInstantBooking)

        internal val `lambda$-706018795`: Function3<Color, Composer, Int, Unit> = ComposableLambdaImpl(-706018795, false, InstantBookingIconAlt)

        internal val `lambda$349181612`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(349181612, false) { composer: Composer, i: Int ->
            dayPriceRowTertiaryContent(
                composer = composer,
                i = i
            )
        }

        internal val `lambda$-1782483475`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1782483475, false) { composer: Composer, i: Int ->
            dayPriceRowAltContent(
                composer = composer,
                i = i
            )
        }

        internal val `lambda$380818734`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(380818734, false) { composer: Composer, i: Int ->
            primeMonthsDayPriceRowContent(
                composer = composer,
                i = i
            )
        }

        /**
         * Builds a row layout node by hand. It creates or reuses the node, writes its measure
         * policy, locals, key hash and modifier, emits the price text and subtitle as children,
         * then closes the node.
         */
        private fun dayPriceRowContent(composer: Composer, i: Int) {
            if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                // Row layout node holding the price and its subtitle
                val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                // The hash of the current composite key is stored on the node so it can be matched
                // to its place in the composition.
                val compositeKeyHash = composer.currentCompositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                // The node is created only after confirming an applier is present, since
                // createNode and useNode need one to attach the node to the tree.
                if (composer.applier == null) {
                    ComposeErrors.invalidApplier()
                }
                // On first composition the composer is inserting and a new node is made from the
                // factory. On later passes the existing node is reused, and only the setters below
                // update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set runs each setter when the node is new or the value differs from the
                // one stored, so unchanged recompositions do not reapply the measure policy or
                // modifier.
                Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                Updater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
                // Applies the key hash through reconcile rather than set, so it is not limited to
                // a changed value.
                Updater.reconcile(composer, ComposeUiNode.ApplyCompositeKeyHash)
                Updater.set(composer, ComposeUiNode.SetModifier, modifier)
                // Text and Subtitle are called after the node is started and before endNode, which
                // makes them children laid out by the row's measure policy.
                Text(
                    "268", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TalroMexTheme.getTypography(composer, 6).titleM, composer, 6, 0, 131070,
                )
                Subtitle("DKK per day", null, 0L, composer, 6, 6)
                // Must pair with startReusableNode above. The skip branch never starts a node, so
                // it must not end one either.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }

        private fun dayPriceRowTertiaryContent(composer: Composer, i: Int) {
            dayPriceRowContent(composer, i)
        }

        /**
         * Same node-building sequence as dayPriceRowContent. Only the subtitle string differs.
         */
        private fun primeMonthsDayPriceRowContent(composer: Composer, i: Int) {
            if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                // Row layout node holding the price and its subtitle
                val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                val compositeKeyHash = composer.currentCompositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                Updater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
                Updater.reconcile(composer, ComposeUiNode.ApplyCompositeKeyHash)
                Updater.set(composer, ComposeUiNode.SetModifier, modifier)
                Text(
                    "268", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TalroMexTheme.getTypography(composer, 6).titleM, composer, 6, 0, 131070,
                )
                // Longer subtitle shown beside the same price text.
                Subtitle("DKK per day in prime months if day is also a prime", null, 0L, composer, 6, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }

        private fun primeMonthsDayPriceRowAltContent(composer: Composer, i: Int) {
            primeMonthsDayPriceRowContent(composer, i)
        }

        private fun dayPriceRowAltContent(composer: Composer, i: Int) {
            dayPriceRowContent(composer, i)
        }

        private fun dayPriceRowSecondaryContent(composer: Composer, i: Int) {
            dayPriceRowContent(composer, i)
        }

        /**
         * Draws the instant booking drawable as an Image, tinted with the theme's
         * foregroundYellow60 through a BlendModeColorFilter. The tint comes from the theme colors
         * rather than from the color argument.
         */
        private object InstantBookingIcon : Function3<Color, Composer, Int, Unit> {
            override operator fun invoke(color: Color, composer: Composer, i: Int): Unit {
                // Uses mask 17 instead of 3. For i = 16 the comparison is false; for i = 17 or i =
                // 0 it is true.
                if (composer.shouldExecute(i and 1, (i and 17) != 16)) {
                    // The painter is resolved through the composer, so the drawable is looked up
                    // within the current composition.
                    val painter = PainterResources.painterResource(composer, Assets.Rental.Other.instantBooking.drawableResId)
                    val tint = TalroMexTheme.getColors(composer, 6).foregroundYellow60
                    ImageComposables.Image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(tint, 5), composer, 56, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        /**
         * Same drawing as InstantBookingIcon, backing the lambda keyed 161934522.
         */
        private object LambdaInstantBooking : Function3<Color, Composer, Int, Unit> {
            override operator fun invoke(color: Color, composer: Composer, i: Int): Unit {
                if (composer.shouldExecute(i and 1, (i and 17) != 16)) {
                    val painter = PainterResources.painterResource(composer, Assets.Rental.Other.instantBooking.drawableResId)
                    val tint = TalroMexTheme.getColors(composer, 6).foregroundYellow60
                    ImageComposables.Image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(tint, 5), composer, 56, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        /**
         * Same drawing as InstantBookingIcon again, backing the lambda keyed -706018795.
         */
        private object InstantBookingIconAlt : Function3<Color, Composer, Int, Unit> {
            override operator fun invoke(color: Color, composer: Composer, i: Int): Unit {
                if (composer.shouldExecute(i and 1, (i and 17) != 16)) {
                    val painter = PainterResources.painterResource(composer, Assets.Rental.Other.instantBooking.drawableResId)
                    val tint = TalroMexTheme.getColors(composer, 6).foregroundYellow60
                    ImageComposables.Image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(tint, 5), composer, 56, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
