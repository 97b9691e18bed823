package unnamed;

import android.content.ComponentName;

/**
 * Forwards a service disconnect to the client, run as a posted task.
 */
public final class ServiceDisconnectTask implements Runnable {
  public final ComponentName componentName;
  public final ServiceBinder owner;

  public ServiceDisconnectTask(ServiceBinder binder, ComponentName componentName) {
    this.componentName = componentName;
    this.owner = binder;
  }

  @Override
  public final void run() {
    // The component name is captured at construction time.
    this.owner.client.onDisconnected(this.componentName);
  }
}
