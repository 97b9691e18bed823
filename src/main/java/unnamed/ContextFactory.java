/*
 * Wraps the given Context in a new qm1 on every call.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements jtd.c {
  @Override
  public final qm1 a(Context ctx) {
    return new qm1(ctx);
  }
}
