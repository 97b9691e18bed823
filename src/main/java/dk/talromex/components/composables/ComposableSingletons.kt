/*
 * Holds six ready-made Cell previews and the slot contents each one passes in, every one kept as a
 * single shared ComposableLambdaImpl field of one object. Each preview is a Function2 that builds
 * a Cell from a style, an optional theme colour and four slot lambdas declared just above it: a
 * RowScope start, a ColumnScope body, a RowScope end and a ColumnScope bottom. The slots draw
 * fixed Title and Subtitle text, so the previews differ only in style (Card, Regular, Standalone),
 * in colour and in how long the start or end text is. Before drawing anything, every lambda asks
 * the composer whether to run, and skips to the end of its group if not.
 */
package dk.talromex.components.composables

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

// Slot contents and whole Cell previews, each kept as a single shared composable lambda.
// Every slot runs its content only when the composer asks for it and otherwise skips the group.
internal object `ComposableSingletons$CellKt` {
  /**
   * Emits nothing in either branch, so its only work is handing the skip decision to the composer;
   * the two RowScope and two ColumnScope no-op fields that open the object all work this way.
   */
  internal val `lambda$983721650`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(983721650, false, { _: RowScope, composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Skipping to the group end is needed whenever execution is declined, so the composer's
          // position stays in step with the group this lambda opened.
          composer.skipToGroupEnd()
        }
      })

  /**
   * Same no-op shape as the field above, but typed for a ColumnScope slot, so it fits the body or
   * bottom position of a Cell rather than start or end.
   */
  internal val `lambda$_186585132`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-186585132, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_172692117`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-172692117, false, { _: RowScope, composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_1760932707`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1760932707, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          composer.skipToGroupEnd()
        }
      })

  /**
   * First slot of the Card preview: a RowScope lambda, which puts it in the start position of the
   * Cell call further down.
   */
  internal val `lambda$98783546`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(98783546, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Only the text changes between slots; the null, 0L and trailing integers stay the same
          // across every Subtitle and Title call in this object.
          Subtitle("start", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Body slot for the Card preview; it is the only slot kind that emits two composables, a Title
   * followed by a Subtitle, so the order of these calls sets their order in the column.
   */
  internal val `lambda$155437233`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(155437233, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Both calls run in the same branch, so either the title and subtitle are both emitted
          // or the whole group is skipped together.
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * End slot for the Card preview, a RowScope lambda holding a single short Subtitle.
   */
  internal val `lambda$387602936`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(387602936, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("end", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Bottom slot for the Card preview; being ColumnScope, it goes in the last of the four slot
   * positions.
   */
  internal val `lambda$1086587682`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1086587682, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Whole-preview lambdas take no scope receiver, so they are Function2 and test changed against
   * mask 3 instead of 0x11: changed = 2 gives false for the second argument, while changed = 0, 1
   * or 3 gives true.
   */
  internal val `lambda$_1027288232`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1027288232, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The only preview built with the Card style; its colour comes from backgroundPlain,
          // read through the current composer, so it is resolved during composition and never
          // stored in the object. The four slot fields fill the positions after the null and false
          // arguments, in start, body, end, bottom order.
          Cell(Cell.Style.Card(TalroMexTheme.getColors(composer, 6).backgroundPlain), null, null, null,
              null, false, null, `lambda$98783546`, `lambda$155437233`, `lambda$387602936`,
              `lambda$1086587682`, composer, 918552576, 6, 126)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Slot set for the plain Regular preview, with the same text as the Card set but kept as
   * separate fields so each preview owns its own four lambdas.
   */
  internal val `lambda$_1409093230`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1409093230, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("start", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_1561251141`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1561251141, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_10139628`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-10139628, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("end", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1442977450`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1442977450, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Baseline preview: Regular style with no colour argument, and every slot holding the short
   * default text.
   */
  internal val `lambda$_223882572`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-223882572, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Argument order matters here: swapping a RowScope field with a ColumnScope one fails to
          // type-check, but swapping start with end, or body with bottom, compiles and silently
          // moves content.
          Cell(Cell.Style.Regular(), null, null, null, null, false, null, `lambda$_1409093230`,
              `lambda$_1561251141`, `lambda$_10139628`, `lambda$1442977450`, composer, 918552576, 6,
              126)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Start slot for the coloured Regular preview.
   */
  internal val `lambda$_1992924986`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1992924986, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("start", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_507320785`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-507320785, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_1607062584`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1607062584, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("end", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1810021342`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1810021342, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Regular preview that also sets a background colour through the third argument, the only
   * preview here that passes a value there.
   */
  internal val `lambda$677486184`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(677486184, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The style and colour are computed into locals first, then passed in the same positions
          // the other previews use.
          val regular = Cell.Style.Regular()
          // Taken from the theme with the current composer, as in the Card preview, but from
          // backgroundRed10 instead of backgroundPlain.
          val backgroundRed10 = TalroMexTheme.getColors(composer, 6).backgroundRed10
          // Its last argument is 122, whereas every other preview passes 126; it is also the only
          // call with a non-null third argument.
          Cell(regular, null, backgroundRed10, null, null, false, null, `lambda$_1992924986`,
              `lambda$_507320785`, `lambda$_1607062584`, `lambda$1810021342`, composer, 918552576, 6,
              122)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1676030508`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1676030508, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("start", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$477027235`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(477027235, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * End slot that stresses height: the text breaks into five lines, while start, body and bottom
   * stay short.
   */
  internal val `lambda$1411383018`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1411383018, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Five "end" words joined by four newline characters give a five-line Subtitle in the
          // end position, beside a one-line start.
          Subtitle("end\nend\nend\nend\nend", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1798706196`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1798706196, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Regular preview that differs from the baseline only by using the five-line end slot above.
   */
  internal val `lambda$_177489846`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-177489846, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          Cell(Cell.Style.Regular(), null, null, null, null, false, null, `lambda$1676030508`,
              `lambda$477027235`, `lambda$1411383018`, `lambda$1798706196`, composer, 918552576, 6, 126)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Mirror of the tall-end case: here the start slot carries the five-line text.
   */
  internal val `lambda$1786356293`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1786356293, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Same five-line pattern as the tall end slot, built from the word "start" instead.
          Subtitle("start\nstart\nstart\nstart\nstart", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$595446268`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(595446268, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$863188867`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(863188867, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("end", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$_581391827`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-581391827, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Regular preview pairing the five-line start with a short end, so the two tall-slot previews
   * show each side stretched alone.
   */
  internal val `lambda$_1330243357`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1330243357, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          Cell(Cell.Style.Regular(), null, null, null, null, false, null, `lambda$1786356293`,
              `lambda$595446268`, `lambda$863188867`, `lambda$_581391827`, composer, 918552576, 6, 126)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Slot set for the Standalone preview, identical in text to the baseline Regular set.
   */
  internal val `lambda$_1314656273`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1314656273, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("start", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1234481702`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1234481702, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Title("body title", null, 0L, composer, 6, 6)
          Subtitle("body subtitle", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$844427821`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(844427821, false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("end", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  internal val `lambda$1679922135`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdaImpl(1679922135, false, { _: ColumnScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          Subtitle("bottom", null, 0L, composer, 6, 6)
        } else {
          composer.skipToGroupEnd()
        }
      })

  /**
   * Last preview; only its style differs from the baseline Regular one.
   */
  internal val `lambda$_1630084211`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1630084211, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Standalone is built with no arguments, like Regular, and every other argument matches
          // the baseline call, so any visible difference between the two previews comes from the
          // style alone.
          Cell(Cell.Style.Standalone(), null, null, null, null, false, null, `lambda$_1314656273`,
              `lambda$1234481702`, `lambda$844427821`, `lambda$1679922135`, composer, 918552576, 6, 126)
        } else {
          composer.skipToGroupEnd()
        }
      })
}
