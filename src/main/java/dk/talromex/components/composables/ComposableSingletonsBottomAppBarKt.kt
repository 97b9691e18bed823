/*
 * Each property holds one composable lambda, created once when the object initializes and then
 * shared by every caller. Four of the lambdas emit nothing and only skip when they are allowed to.
 * The others nest: lambda$185334689 emits a column node holding a BottomAppBar. The bar's content
 * is lambda$364856421, which draws a regular Cell and passes it lambda$1146666156, a blue primary
 * button labelled Action. lambda$112916250 draws a Divider on its own.
 */
package dk.talromex.components.composables

import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dk.talromex.screens.ScreenScope as ScreenScope2
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier

object ComposableSingletonsBottomAppBarKt {
  internal val `lambda$-1680930795`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(-1680930795, false) { composer: Composer, changed: Int ->
      if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$-2050447427`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(-2050447427, false) { composer: Composer, changed: Int ->
      if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$364856421`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(364856421, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // lambda$1146666156 is read when this body runs, not when the object initializes, so its
        // later declaration does not leave it unset here.
        Cell(
          Cell.Style.Regular(), null, null, null, null, false, null,
          null, `lambda$1146666156`, null, null, composer,
          Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790
        )
      } else {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$1146666156`: Function3<ScreenScope2, Composer, Int, Unit> =
    ComposableLambdaImpl(1146666156, false) { _: ScreenScope2, composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        // The click handler is remembered so the same instance is reused across recompositions
        var onClick = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been written. The no-op handler is created
        // and stored only on the first composition, and later passes get the same stored instance
        // back.
        if (onClick === Composer.Empty) {
          onClick = { }
          composer.updateRememberedValue(onClick)
        }
        // The cast is needed because rememberedValue returns an untyped value. The button takes
        // its colors from the Blue primary style.
        PrimaryMediumButton(
          onClick as Function0<Unit>, "Action",
          ButtonDefaults.colors(PrimaryButtonStyle.Blue, composer, 54), null, true, 0f, null, null,
          false, false, composer, (PrimaryButtonColors.`$stable` shl 6) or 0x6036, 1000
        )
      } else {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$2076756810`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(2076756810, false) { composer: Composer, changed: Int ->
      if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$336115522`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(336115522, false) { composer: Composer, changed: Int ->
      if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$112916250`: Function3<ScreenScope2, Composer, Int, Unit> =
    ComposableLambdaImpl(112916250, false) { _: ScreenScope2, composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        // Draws a Divider with its default arguments. For this three-parameter lambda the skip
        // test masks changed with 0x11 and compares it with 16, not 3 and 2.
        Divider(null, 0f, composer, 0, 3)
      } else {
        composer.skipToGroupEnd()
      }
    }

  internal val `lambda$185334689`: Function2<Composer, Int, Unit> =
    ComposableLambdaImpl(185334689, false) { composer: Composer, changed: Int ->
      if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // Emits a column layout node holding the bottom app bar
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        // A layout node can only be emitted through an applier. Without one, invalidApplier stops
        // composition with an error.
        if (composer.applier == null) {
          invalidApplier()
        }
        // While inserting, a new node is built from the factory. On recomposition the existing
        // node at this position is reused. endNode below must close this start.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        // Updater.set writes a property when the node is created, and afterwards only when the
        // value has changed. reconcile runs its block on every pass.
        Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
        Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set(composer, ComposeUiNode.SetModifier, modifier)
        // The bar's content is lambda$364856421, the Cell that holds the Action button.
        BottomAppBar(null, false, 0L, null, `lambda$364856421`, composer, 24576, 15)
        composer.endNode()
      } else {
        composer.skipToGroupEnd()
      }
    }
}
