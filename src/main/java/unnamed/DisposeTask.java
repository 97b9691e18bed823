package unnamed;

import java.util.AbstractMap;
import java.util.Collection;

/**
 * Releases every registered effect of the registry.
 */
public final class DisposeTask implements Runnable {
  public final EffectRegistry owner;

  public DisposeTask(EffectRegistry registry) {
    this.owner = registry;
  }

  @Override
  public final void run() {
    AbstractMap effects = this.owner.effects;
    // A registry without an effects map is skipped.
    if (effects != null) {
      for (RegisteredEffect effect : (Collection<RegisteredEffect>) effects.values()) {
        effect.release();
      }
    }
  }
}
