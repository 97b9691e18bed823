/*
 * Factory shared through one static INSTANCE; every get() still returns a new
 * AndroidMailValidator.
 */
package dk.talromex.mvp.presenter.validator;

import dagger.internal.Factory;

public final class AndroidMailValidator_Factory implements Factory<AndroidMailValidator> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final AndroidMailValidator_Factory INSTANCE = new AndroidMailValidator_Factory();

  @Override 
  public AndroidMailValidator get() {  
    return new AndroidMailValidator();
  }

  public static Factory<AndroidMailValidator> create() {  
    return INSTANCE;
  }
}
