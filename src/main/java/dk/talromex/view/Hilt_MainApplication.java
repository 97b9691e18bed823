/*
 * Base application class that holds the app-wide Dagger component and injects MainApplication from
 * it at startup. The ApplicationComponentManager creates the component through the supplier below,
 * and onCreate runs a single injection before the superclass startup code.
 */
package dk.talromex.view;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with this application as its context module, and
   * the manager decides when it runs.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;
  protected void hiltInternalInject() {
    // The flag keeps a repeated call from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before Application.onCreate runs, so subclass code after its own
    // super.onCreate() call sees them already set.
    hiltInternalInject();
    super.onCreate();
  }
}
