/*
 * Makes GoogleDirectionProvider objects, which need no inputs. Every get() builds a fresh one,
 * while create always hands back one shared factory.
 */
package dk.talromex.provider.direction;

import dagger.internal.Factory;

public final class GoogleDirectionProvider_Factory implements Factory {
  @Override
  public GoogleDirectionProvider get() {
    return newInstance();
  }

  public static GoogleDirectionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleDirectionProvider newInstance() {
    return new GoogleDirectionProvider();
  }

  /**
   * INSTANCE is built the first time the holder class is used, which is when create first runs.
   */
  private static final class InstanceHolder {
    static final GoogleDirectionProvider_Factory INSTANCE = new GoogleDirectionProvider_Factory();
  }
}
