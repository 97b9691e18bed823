/*
 * Serves several roles around one untyped delegate field. It registers a breadcrumb handler and
 * forwards analytics events to it as JSON. It also sends a parcelled request over a binder as a
 * one-way call, and parses a zip stream into a result. onEvent reads the delegate as a
 * BreadcrumbHandler while accept casts it to a RequestParcel, so each role works only while the
 * delegate holds the type that role expects.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashlyticsBreadcrumbs implements BundleCallback, BreadcrumbSource, RemoteCall {
    public Object delegate;

    /**
     * Copies every bundle entry into a "parameters" object beside the event name. For example,
     * name "login" with method=email gives an object holding "name":"login" and "parameters" with
     * "method":"email". Values are put exactly as Bundle.get returns them.
     */
    public static String toJsonEvent(String name, Bundle params) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject jsonParams = new JSONObject();

        for(final String key : params.keySet()) {
            jsonParams.put(key, params.get(key));
        }

        root.put("name", name);
        root.put("parameters", jsonParams);
        return root.toString();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler receiver) {
        // Stores the handler in the shared delegate field, where onEvent reads it.
        this.delegate = receiver;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletion taskCompletion = (TaskCompletion) completion;
            ServiceClientBase serviceClient = (ServiceClient) client;
            ApiKey apiKey = ServiceApis.API_KEY;
            BinderProxy proxy = (ServiceProxy) serviceClient.getService();
            // The delegate is used here as the request to send, and a null delegate is encoded as
            // a 0 flag with no body.
            RequestParcel request = (RequestParcel) this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int codecMarker = ParcelCodecs.MARKER;
            // Presence flag: 0 when there is no request, or 1 followed by the request's own
            // fields.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1 (FLAG_ONEWAY) and no reply parcel, so the
                // call does not wait for the remote side.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The task is completed with null only after the transaction has been sent.
            taskCompletion.setResult(null);
        } catch (Throwable undeclared$) {
            // Any throwable, including a checked exception from transact, is rethrown unchanged
            // without being declared.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        BreadcrumbHandler receiver = (BreadcrumbHandler) this.delegate;
        if (receiver != null) {
            try {
                // Each event is prefixed with "$A$:" before it reaches the handler, and nothing is
                // sent while no handler is registered.
                receiver.handleBreadcrumb("$A$:" + toJsonEvent(name, params));
            } catch (JSONException e) {
                // A serialization failure is logged as a warning and the event is dropped, not
                // propagated.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }

        }
    }

    public ParseResult parseZipArchive(Context context, InputStream inputStream, String contentType, String cacheKey) {
        // A null content type defaults to JSON, which is not one of the accepted zip types.
        if (contentType == null) {
            contentType = "application/json";
        }
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")) {
            throw null;
        }
        CompositionTrace.begin();
        FileExtension extension = FileExtension.ZIP;
        if (cacheKey != null) {
            CacheFiles.filenameFor(extension, true);
            throw null;
        }
        // The raw stream is wrapped in a ZipInputStream and parsed with a null third argument.
        ParseResult result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
        if (cacheKey != null && result.value != null) {
            CacheFiles.filenameFor(extension, true);
            throw null;
        }
        return result;
    }

    /**
     * The unchecked generic cast lets the compiler treat any throwable as unchecked, so this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
