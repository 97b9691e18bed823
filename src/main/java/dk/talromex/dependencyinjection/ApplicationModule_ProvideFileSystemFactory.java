/*
 * Takes no inputs. create() always returns the single shared factory, and every get() call asks
 * ApplicationModule.INSTANCE.provideFileSystem for a b_2 and passes it through d_2.c.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import Zb.b_2;

public final class ApplicationModule_ProvideFileSystemFactory implements e_2<b_2> {
  @Override
  public b_2 get() {
    return provideFileSystem();
  }

  public static ApplicationModule_ProvideFileSystemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static b_2 provideFileSystem() {
    return d_2.c(ApplicationModule.INSTANCE.provideFileSystem());
  }

  /**
   * Built on first access to INSTANCE, which only happens through create().
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideFileSystemFactory INSTANCE = new ApplicationModule_ProvideFileSystemFactory();
  }
}
