/*
 * create() hands out one shared factory, while each get() builds a new PasswordValidator with no
 * dependencies.
 */
package dk.talromex.mvp.presenter.validator;

import dagger.internal.Factory;

public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  private static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

  @Override 
  public PasswordValidator get() {  
    return new PasswordValidator();
  }

  public static Factory<PasswordValidator> create() {  
    return INSTANCE;
  }
}
