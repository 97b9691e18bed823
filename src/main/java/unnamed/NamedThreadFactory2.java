/*
 * Supplies threads that share the configured name and daemon flag; each call creates a new,
 * unstarted Thread for the given runnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
  public final String name;
  public final boolean daemon;

  public NamedThreadFactory2(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, this.name);
    thread.setDaemon(this.daemon);
    return thread;
  }
}
