/*
 * Produces PrepareNewsletterConsentRequestInteractor objects, which take no constructor arguments,
 * through one shared factory.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Factory;

public final class PrepareNewsletterConsentRequestInteractor_Factory implements Factory {
  /**
   * Every call makes a separate interactor; the shared factory holds no state.
   */
  @Override
  public PrepareNewsletterConsentRequestInteractor get() {
    return newInstance();
  }

  public static PrepareNewsletterConsentRequestInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrepareNewsletterConsentRequestInteractor newInstance() {
    return new PrepareNewsletterConsentRequestInteractor();
  }

  /**
   * The JVM initializes this holder on first use by create(), so INSTANCE is built once and then
   * reused.
   */
  private static final class InstanceHolder {
    private static final PrepareNewsletterConsentRequestInteractor_Factory INSTANCE = new PrepareNewsletterConsentRequestInteractor_Factory();
  }
}
