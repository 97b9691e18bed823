/*
 * Holds eleven composable lambdas, each built once through composableLambdaInstance with a fixed
 * integer key and kept in a field of this object. One passes its receiver and the payments title
 * to TopAppBarTitle. Four show a heading string through Title_FNF3uiM. Six pass a drawable from
 * Assets.Account through p89.a to g06.a, tinted with the theme's foregroundGray100. Each lambda
 * hands composer.C a bit of its flags and a comparison over them, and calls composer.w instead of
 * doing its work when that returns false.
 */
package dk.talromex.screens.account

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import unnamed.ccb
import androidx.compose.runtime.Composer
import unnamed.g06
import androidx.compose.ui.graphics.BlendModeColorFilter
import unnamed.p89
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.u92

// Cached composable lambdas for the payout and payments screen: section titles and tinted icons.
internal object `ComposableSingletons$AccountPayoutPaymentsActivityKt` {
  /**
   * This is the only lambda that uses its receiver: it passes the u92 value to TopAppBarTitle, so
   * it also adds that value's change state to the flags before deciding to run.
   */
  internal val `lambda$385454274`: Function3<u92, Composer, Int, Unit> =
      composableLambdaInstance(385454274, false) { it: u92, composer: Composer, changed: Int ->
        val `$this$TopAppBarTitle` = it
        // Starts as the caller's flags; only the receiver field at mask 0b110 can be added below.
        var `$dirty` = changed
        // Record whether the receiver changed when the caller did not say so.
        if (changed and 0b00000000_00000000_00000000_00000110 == 0) {
          // When the caller left that field at zero, composer.L's answer for the receiver picks
          // the bit: true sets 0b100 and false sets 0b010, so the field is never zero afterwards.
          `$dirty` = `$dirty` or if (composer.L(`$this$TopAppBarTitle`))
              0b00000000_00000000_00000000_00000100
              else
              0b00000000_00000000_00000000_00000010
        }
        // Worked case: changed = 0 with composer.L true gives $dirty = 0b100, and 0b100 and
        // 0b10011 = 0, which differs from 0b10010, so the second argument is true. With changed =
        // 0b10010 the receiver step is skipped and the masked value equals 0b10010, so it is
        // false.
        if (composer.C(
              `$dirty` and 0b00000000_00000000_00000000_00000001,
              `$dirty` and 0b00000000_00000000_00000000_00010011 != 0b00000000_00000000_00000000_00010010,
            )) {
          TopAppBarTitle(
            `$this$TopAppBarTitle`,
            L10n.Account.paymentsTitle,
            null,
            null,
            composer,
            `$dirty` and 0b00000000_00000000_00000000_00001110,
            0b00000000_00000000_00000000_00000110,
          )
        } else {
          composer.w()
        }
      }

  /**
   * Balance icon. The ccb receiver is never read, so the flags are tested as they were passed,
   * with no receiver bit added.
   */
  internal val `lambda$_1042095668`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(-1042095668, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          // The balance drawable's resource id goes to p89.a together with the composer.
          val painter = p89.a(composer, Assets.Account.balance.drawableResId)
          // The colour is looked up from the theme on every pass through this branch, not captured
          // when the singleton is created.
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          // Every icon lambda except the payment card one passes exactly these arguments to g06.a;
          // only the painter differs.
          g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00111000, 0b00000000_00000000_00000000_00111100)
        } else {
          // Reached when composer.C returns false, so neither p89.a nor g06.a is called on that
          // pass.
          composer.w()
        }
      }

  /**
   * Payout heading. The u92 receiver is ignored.
   */
  internal val `lambda$_706826507`: Function3<u92, Composer, Int, Unit> =
      composableLambdaInstance(-706826507, false) { it: u92, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          // Called only when composer.C returns true. For changed = 0b10000 the masked value
          // equals 0b10000 and the second test is false. For changed = 0b00001 it leaves 0b00001,
          // which differs, so the test is true.
          Title_FNF3uiM(
            L10n.Account.PayoutAndPayments.payout,
            null,
            0L,
            composer,
            0,
            0b00000000_00000000_00000000_00000110,
          )
        } else {
          composer.w()
        }
      }

  /**
   * Swap icon, built like the balance icon with only the drawable changed.
   */
  internal val `lambda$_994690749`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(-994690749, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          val painter = p89.a(composer, Assets.Account.swap.drawableResId)
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00111000, 0b00000000_00000000_00000000_00111100)
        } else {
          composer.w()
        }
      }

  /**
   * Payments heading, the same shape as the payout heading with a different string.
   */
  internal val `lambda$_923574228`: Function3<u92, Composer, Int, Unit> =
      composableLambdaInstance(-923574228, false) { it: u92, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          Title_FNF3uiM(
            L10n.Account.PayoutAndPayments.payments,
            null,
            0L,
            composer,
            0,
            0b00000000_00000000_00000000_00000110,
          )
        } else {
          composer.w()
        }
      }

  /**
   * Payments icon. It shares its name with the payments heading but is a separate lambda with its
   * own key.
   */
  internal val `lambda$_2032781209`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(-2032781209, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          val painter = p89.a(composer, Assets.Account.payments.drawableResId)
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00111000, 0b00000000_00000000_00000000_00111100)
        } else {
          composer.w()
        }
      }

  internal val `lambda$439244062`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(439244062, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          val painter = p89.a(composer, Assets.Account.percentage.drawableResId)
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00111000, 0b00000000_00000000_00000000_00111100)
        } else {
          composer.w()
        }
      }

  /**
   * Taxes icon, which differs from the balance icon only in its drawable.
   */
  internal val `lambda$1358167492`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(1358167492, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          val painter = p89.a(composer, Assets.Account.taxes.drawableResId)
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00111000, 0b00000000_00000000_00000000_00111100)
        } else {
          composer.w()
        }
      }

  /**
   * Invoices heading, following the payout heading's pattern.
   */
  internal val `lambda$1429284013`: Function3<u92, Composer, Int, Unit> =
      composableLambdaInstance(1429284013, false) { it: u92, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          Title_FNF3uiM(
            L10n.Account.PayoutAndPayments.invoices,
            null,
            0L,
            composer,
            0,
            0b00000000_00000000_00000000_00000110,
          )
        } else {
          composer.w()
        }
      }

  internal val `lambda$_583941563`: Function3<ccb, Composer, Int, Unit> =
      composableLambdaInstance(-583941563, false) { it: ccb, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          val painter = p89.a(composer, Assets.Account.paymentCard.drawableResId)
          // This is the only icon lambda that reads a string; it passes it to g06.a as the second
          // argument, where the others pass null.
          val title = L10n.Account.paymentCardsTitle
          val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
          // With the title present, the ninth argument drops from 0b111000 to 0b1000, while the
          // tenth stays 0b111100.
          g06.a(painter, title, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 0b00000000_00000000_00000000_00001000, 0b00000000_00000000_00000000_00111100)
        } else {
          composer.w()
        }
      }

  /**
   * The payment card heading uses the same string that the payment card icon passes to g06.a.
   */
  internal val `lambda$_512825042`: Function3<u92, Composer, Int, Unit> =
      composableLambdaInstance(-512825042, false) { it: u92, composer: Composer, changed: Int ->
        if (composer.C(
              (changed and 0b00000000_00000000_00000000_00000001),
              changed and 0b00000000_00000000_00000000_00010001 != 0b00000000_00000000_00000000_00010000,
            )) {
          Title_FNF3uiM(
            L10n.Account.paymentCardsTitle,
            null,
            0L,
            composer,
            0,
            0b00000000_00000000_00000000_00000110,
          )
        } else {
          composer.w()
        }
      }
}
