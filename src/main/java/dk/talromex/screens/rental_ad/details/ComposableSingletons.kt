/*
 * Holds ten function values, each built once on the object's first use by passing c_2.c an integer
 * key, false and the INSTANCE of a separate class, then casting the result. Every value takes a
 * receiver, a nullable Composer and an Int and returns Unit. Eight use LazyItemScope as receiver;
 * lambda_2 and lambda_4 do not, so callers must match the receiver to their scope.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import z0.c_2

// Composable lambdas that capture nothing, created once and keyed by their group hash.
internal object `ComposableSingletons$RentalAdDetailsActivityKt` {
  /**
   * Only the Function3 part of this cast is checked at run time, since type arguments are erased,
   * so a receiver mismatch would surface at the call, not here.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-2012096181, false, `ComposableSingletons$RentalAdDetailsActivityKt$1`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * This receiver is Y.b_2, not the imported Z.b_2, so lambda_2 cannot be passed where the other
   * LazyItemScope lambdas go.
   */
  internal val lambda_2: Function3<Y.b_2, Composer?, Int, Unit> =
      c_2.c(-1493111265, false, `ComposableSingletons$RentalAdDetailsActivityKt$3`.INSTANCE) as Function3<Y.b_2, Composer?, Int, Unit>

  /**
   * Same signature as lambda_1, so the two fit the same places by type; only the key and INSTANCE
   * differ.
   */
  internal val lambda_3: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-1525775313, false, `ComposableSingletons$RentalAdDetailsActivityKt$4`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * The receiver here is ColumnScope, unlike the LazyItemScope receivers around it.
   */
  internal val lambda_4: Function3<ColumnScope, Composer?, Int, Unit> =
      c_2.c(-1558514364, false, `ComposableSingletons$RentalAdDetailsActivityKt$5`.INSTANCE) as Function3<ColumnScope, Composer?, Int, Unit>

  internal val lambda_5: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-2004626646, false, `ComposableSingletons$RentalAdDetailsActivityKt$6`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_6: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-1256194093, false, `ComposableSingletons$RentalAdDetailsActivityKt$7`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_7: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-1247623027, false, `ComposableSingletons$RentalAdDetailsActivityKt$8`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_8: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(-602991736, false, `ComposableSingletons$RentalAdDetailsActivityKt$9`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  internal val lambda_9: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(1381153265, false, `ComposableSingletons$RentalAdDetailsActivityKt$10`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>

  /**
   * The body comes from the $2 class, not $11, so class suffixes do not follow lambda numbers;
   * pair values with bodies by the class named here.
   */
  internal val lambda_10: Function3<LazyItemScope, Composer?, Int, Unit> =
      c_2.c(85362221, false, `ComposableSingletons$RentalAdDetailsActivityKt$2`.INSTANCE) as Function3<LazyItemScope, Composer?, Int, Unit>
}
