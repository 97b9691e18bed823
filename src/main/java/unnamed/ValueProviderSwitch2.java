/*
 * Returns one of three serializers, or a converted, sorted entry list, chosen by a fixed variant
 * number on each call.
 */
package unnamed;

import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;
import dk.talromex.utils.auth.GoogleSignInResult;

import java.util.ArrayList;
import java.util.List;

public final class ValueProviderSwitch2 implements Function0 {
   /**
    * 0, 1 and 2 select serializers; any other value builds the list.
    */
   public final int variant;

   public ValueProviderSwitch2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return AddPaymentCardWebScreenContents.filePickerConfigurationSerializer();
         case 1:
            return ComponentsDestination.AtomComponentsDestination.CameraPlaceholderAtomExamples.createSerializer();
         case 2:
            return GoogleSignInResult.Success.createSerializer();
         default: {
            // Sorts the lazily loaded entries with the entry comparator, then converts each in
            // sorted order into a new list on every call.
            List sorted = CollectionExtensions.sortedWith((List) EntryListHolder.lazyEntries.getValue(), new EntryComparator<>());
            ArrayList result = new ArrayList<>();
            int size = sorted.size();

            for (int i = 0; i < size; i++) {
               result.add(((ListEntry) sorted.get(i)).convert());
            }

            return result;
         }
      }
   }
}
