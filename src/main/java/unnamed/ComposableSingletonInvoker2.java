/*
 * Dispatches a three-argument call to one of three composable functions, chosen by a fixed variant
 * number. It casts the untyped scope, composer and change-flag arguments to the types each
 * function expects.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AboutActivityKt;
import dk.talromex.screens.internal.flows.ComposableSingletons$InternalFlowsActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.ComposableSingletons$RentalContractReportIncidentsActivityKt;

public final class ComposableSingletonInvoker2 implements Function3 {
   /**
    * 0 and 1 pick the first two functions, and any other value, not only 2, falls through to the
    * report-damage icon.
    */
   public final int variant;

   public ComposableSingletonInvoker2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Each branch casts its arguments unchecked, so a scope of the wrong type for the chosen
      // variant throws ClassCastException.
      switch (this.variant) {
         case 0: {
            RowScope scope = (RowScope)first;
            Composer composer = (Composer)second;
            Integer changed = (Integer)third;
            return ComposableSingletons$AboutActivityKt.consentIcon(scope, composer, changed);
         }
         case 1: {
            ScreenScope2 scope = (ScreenScope2)first;
            Composer composer = (Composer)second;
            Integer changed = (Integer)third;
            return ComposableSingletons$InternalFlowsActivityKt.multiDateSingleTimePicker(scope, composer, changed);
         }
         default: {
            ContractScope scope = (ContractScope)first;
            Composer composer = (Composer)second;
            Integer changed = (Integer)third;
            return ComposableSingletons$RentalContractReportIncidentsActivityKt.renderReportDamageIcon(scope, composer, changed);
         }
      }
   }
}
