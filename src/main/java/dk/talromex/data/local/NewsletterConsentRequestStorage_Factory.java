/*
 * Hands out NewsletterConsentRequestStorage objects that need no inputs. create() always returns
 * one shared factory, while get() and newInstance() build a new storage on every call.
 */
package dk.talromex.data.local;

import dagger.internal.Factory;

public final class NewsletterConsentRequestStorage_Factory implements Factory<NewsletterConsentRequestStorage> {
   @Override
   public NewsletterConsentRequestStorage get() {
      return newInstance();
   }

   public static NewsletterConsentRequestStorage_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static NewsletterConsentRequestStorage newInstance() {
      return new NewsletterConsentRequestStorage();
   }

   /**
    * INSTANCE is built only when create() first touches this holder, and Java class initialization
    * guarantees that happens once.
    */
   private static final class InstanceHolder {
      static final NewsletterConsentRequestStorage_Factory INSTANCE = new NewsletterConsentRequestStorage_Factory();
   }
}
