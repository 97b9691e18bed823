/*
 * Keeps the inbox tab's fixed composable lambdas as single shared instances, each wrapped in
 * ComposableLambdaImpl under its own key. Three of them draw a Title from the mark-all-read
 * strings (personal, co-host and all). One lays out a full-width no-data title in a column. The
 * last places that column in a regular-style Cell, so the empty-state cell reaches its text
 * through `lambda$_1199092480`.
 */
package dk.talromex.screens.main

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L0xx1yw
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxWidth

object `ComposableSingletons$InboxTabViewKt` {
  internal val `lambda$_1030633530`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1030633530,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      Title_FNF3uiM(L10n.Conversations.MarkAllRead.personal, null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_648506097`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-648506097,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      Title_FNF3uiM(L10n.Conversations.MarkAllRead.coHost, null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_1149049740`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1149049740,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      Title_FNF3uiM(L10n.Conversations.MarkAllRead.all, null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_1199092480`: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
      -1199092480, false) { _: ColumnScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      // Full width lets the no-data title span the whole column instead of shrinking to the width
      // of its text.
      val modifier: Modifier = Modifier.fillMaxWidth(1.0F)
      val title: String = L10n.Conversations.NoData.title
      val titleS: TextStyle = TalroMexTheme.getTypography(composer, 6).titleS
      Text(title, modifier, 0L, 0L, 0L, TextAlign(3), 0L, 0, false, 0, 0, titleS, composer, 48, 0, 130044)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_852405913`: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaImpl(
      -852405913, false) { _: LazyItemScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      // Only the content slot is filled, with the shared no-data column; the other arguments are
      // null or false.
      Cell_L0xx1yw(Cell.Style.Regular(), null, null, null, null, false, null, null,
          `lambda$_1199092480`, null, null, composer, Cell.Style.Regular.`$stable` or 0x6000000, 0, 1790)
    } else {
      composer.skipToGroupEnd()
    }
  }

}
