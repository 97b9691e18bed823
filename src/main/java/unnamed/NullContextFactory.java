/*
 * A context factory that ignores its config and Android context and always returns null.
 */
package unnamed;

import android.content.Context;

public final class NullContextFactory implements ContextFactory {
  @Override
  public final ContextComponent create(ComponentConfig config, Context context) {
    return null;
  }
}
