/*
 * Each property holds a composable lambda for fixed-button content, built once and shared. One
 * wraps InstantBookingIconContent, which takes a Color but ignores it and tints the
 * instant-booking icon with the theme's yellow. The other three each emit a column layout node
 * with the price 268 in the titleM style above a Subtitle. Two of them use "DKK per day" and one
 * uses a longer prime-months text. Every column lambda follows the same order: skip check, node
 * start, property updates, children, then endNode.
 */
package dk.talromex.components.composables

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier

object ComposableSingletonsFixedButtonKt {
  /**
   * Wraps InstantBookingIconContent directly, so the Color argument reaches a body that never
   * reads it.
   */
  internal val `lambda$-1042167744`: Function3<Color, Composer, Int, Unit> =
      ComposableLambdaImpl(-1042167744, false, InstantBookingIconContent)

  internal val `lambda$-2116715381`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(-2116715381, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Emits a column layout node holding the price and its subtitle
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // These values are read before startReusableNode and written into the node by the Updater
        // calls below.
        val compositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        // Emitting a node needs an applier. If it is null, invalidApplier ends composition with an
        // error.
        if (composer.applier == null) {
          invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only while inserting. On recomposition the node already in place is
        // reused, and endNode must pair with this start.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        // Updater.set writes each value on creation and later only on change. reconcile runs every
        // pass.
        Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set(composer, ComposeUiNode.SetModifier, modifier)
        // The price is a fixed string, styled with the titleM entry from TalroMexTheme typography.
        Text(
          "268", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
          TalroMexTheme.getTypography(composer, 6).titleM, composer, 6, 0, 131070
        )
        // Subtitle is emitted after Text inside the same node, so the column places it below the
        // price.
        Subtitle("DKK per day", null, 0L, composer, 6, 6)
        composer.endNode()
      } else {
        composer.skipToGroupEnd()
      }
    }

  /**
   * Emits the same column, price and subtitle as lambda$-2116715381, under its own key.
   */
  internal val `lambda$-563348339`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(-563348339, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Emits a column layout node holding the price and its subtitle
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
          invalidApplier()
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
        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set(composer, ComposeUiNode.SetModifier, modifier)
        Text(
          "268", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
          TalroMexTheme.getTypography(composer, 6).titleM, composer, 6, 0, 131070
        )
        Subtitle("DKK per day", null, 0L, composer, 6, 6)
        composer.endNode()
      } else {
        composer.skipToGroupEnd()
      }
    }

  /**
   * Same node structure as the two lambdas above. Only the subtitle text differs.
   */
  internal val `lambda$1766925053`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(1766925053, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Emits a column layout node holding the price and its subtitle
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
          invalidApplier()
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
        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set(composer, ComposeUiNode.SetModifier, modifier)
        Text(
          "268", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
          TalroMexTheme.getTypography(composer, 6).titleM, composer, 6, 0, 131070
        )
        // This is the only line that differs from the other two columns: the subtitle is a longer
        // text.
        Subtitle("DKK per day in prime months if day is also a prime", null, 0L, composer, 6, 6)
        composer.endNode()
      } else {
        composer.skipToGroupEnd()
      }
    }
}
