package dk.talromex.view;

import android.app.Application;

/**
 * Base for MainApplication that owns its component and injects its fields before the application's
 * own startup runs.
 */
public abstract class Hilt_MainApplication extends Application implements V8.b_2 {
  /**
   * The component is built lazily by the manager through this callback, bound to this application
   * as its context.
   */
  private final S8.d_2 componentManager = new S8.d_2(new S8.f_2() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new T8.a_2(Hilt_MainApplication.this))
          .build();
    }
  });

  @Override
  public final S8.d_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;
  /**
   * The injected flag makes repeated calls harmless, so fields are set at most once per
   * application instance.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication((MainApplication) V8.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the injected fields are already set when startup
    // code uses them.
    hiltInternalInject();
    super.onCreate();
  }
}
