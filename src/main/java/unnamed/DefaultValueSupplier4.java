/*
 * Returns a serializer chosen by kind: 0 gives the newsletter consent source one, and any other
 * value gives the user location visibility one.
 */
package unnamed;

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest;
import dk.talromex.composables.rows.UserLocationVisibility;

public final class DefaultValueSupplier4 implements Function0 {
   public final int kind;

   public DefaultValueSupplier4(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return NewsletterConsentRequest.Source.createSerializer();
         default:
            return UserLocationVisibility.createSerializer();
      }
   }
}
