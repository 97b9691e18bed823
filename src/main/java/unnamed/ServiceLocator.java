/*
 * Keeps one lazily created t59, shared through the static INSTANCE. It is built under the
 * instance's lock on the first request and returned to every later caller.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {
  public static final ServiceLocator INSTANCE;
  public t59 telemetryClient;

  static {
    ServiceLocator instance = new ServiceLocator();
    instance.telemetryClient = null;
    INSTANCE = instance;
  }

  public static t59 getTelemetryClient(Context context) {
    ServiceLocator locator = INSTANCE;
    t59 client;
    synchronized (locator) {
      if (locator.telemetryClient == null) {
        // Using the application context keeps the cached client from holding the first caller's
        // context; the given context is used when that is null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locator.telemetryClient = new t59(appContext);
      }
      client = locator.telemetryClient;
    }
    return client;
  }
}
