/*
 * Fetches user properties for an app id and filter from a remote service and delivers them as a
 * Bundle to a receiver through the host's result dispatcher. The run method reads the service from
 * the task context. If there is no service, or a RemoteException is thrown, it logs an error and
 * delivers an empty bundle. Each property is stored under its name as a string, long or double,
 * tried in that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final String appId;
    public final String filter;
    public final AppMetadata metadata;
    public final boolean includeAll;
    public final BundleReceiver receiver;
    public final TaskContext client;

    public UserPropertiesTask(TaskContext client, String appId, String filter, AppMetadata metadata, boolean includeAll, BundleReceiver receiver) {
        this.appId = appId;
        this.filter = filter;
        this.metadata = metadata;
        this.includeAll = includeAll;
        this.receiver = receiver;
        this.client = client;
    }

    @Override
    public final void run() {
        // Starts empty and is replaced only after a successful call, so the finally block delivers
        // either the full result or an empty bundle.
        Bundle bundle = new Bundle();
        try {
            RemoteService service = this.client.service;
            ServiceHost serviceHost = (ServiceHost) this.client.host;
            if (service == null) {
                EventLogger logger = serviceHost.logger;
                ServiceHost.ensureActive(logger);
                logger.error.logWithArgs("Failed to get user properties; not connected to service", this.appId, this.filter);
            } else {
                // A null list still counts as success: an empty result is delivered and
                // onServiceUsed is called.
                List<UserPropertyEntry> entries = service.getUserProperties(this.appId, this.filter, this.includeAll, this.metadata);
                Bundle result = new Bundle();
                if (entries != null) {
                    for (UserPropertyEntry userPropertyEntry : entries) {
                        String u = userPropertyEntry.stringValue;
                        String str = userPropertyEntry.name;
                        // The first non-null of the string, long and double values wins; an entry
                        // with all three null is left out, and a later entry with the same name
                        // overwrites an earlier one in the bundle.
                        if (u != null) {
                            result.putString(str, u);
                        } else {
                            Long l = userPropertyEntry.longValue;
                            if (l != null) {
                                result.putLong(str, l.longValue());
                            } else {
                                Double d = userPropertyEntry.doubleValue;
                                if (d != null) {
                                    result.putDouble(str, d.doubleValue());
                                }
                            }
                        }
                    }
                }
                bundle = result;
                this.client.onServiceUsed();
            }
        } catch (RemoteException e) {
            EventLogger logger = ((ServiceHost) this.client.host).logger;
            ServiceHost.ensureActive(logger);
            logger.error.logWithArgs("Failed to get user properties; remote exception", this.appId, e);
        } finally {
            // The bundle is always delivered, also when the lookup failed.
            ResultDispatcher resultDispatcher = ((ServiceHost) this.client.host).dispatcher;
            ServiceHost.ensureReady(resultDispatcher);
            resultDispatcher.deliver(this.receiver, bundle);
        }
    }
}
