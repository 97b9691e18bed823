/*
 * Holds an app handle, installation IDs, a topic subscriber, a data collector, and an RpcClient
 * built from the context with default API settings and no options. isEnabled reads a boolean flag
 * from the application's manifest meta-data. It returns false when the package manager is null,
 * the package is not found, the meta-data is missing, or the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class AutoInitChecker {
    public final TopicSubscriber subscriber;
    public final RpcClient transport;
    public final InstallationIds installations;
    public final AppHandle firebaseApp;
    public final DataCollector dataCollector;

    public AutoInitChecker(Context context, AppHandle firebaseApp, InstallationIds installations, TopicSubscriber subscriber, DataCollector dataCollector) {
        ApiDescriptor api = RpcClient.API;
        ApiClientBase.Settings settings = ApiClientBase.Settings.DEFAULT;
        ApiDescriptor.NoOptions noOptions = ApiDescriptor.Options.NONE;
        this.transport = new RpcClient(context, null, api, noOptions, settings);
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.subscriber = subscriber;
        this.dataCollector = dataCollector;
    }

    public final boolean isEnabled() {
        AppHandle firebaseApp = this.firebaseApp;
        firebaseApp.ensureActive();
        Context context = firebaseApp.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData is not
                // populated and the flag could never be read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
