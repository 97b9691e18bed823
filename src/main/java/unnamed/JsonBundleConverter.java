/*
 * Converts a JSONObject into an Android Bundle one key at a time. A static map, keyed by value
 * class, holds one setter per supported type. toBundle picks a setter by each value's runtime
 * class and recurses into nested objects to build nested Bundles. Arrays become string lists and
 * may hold only strings. Unsupported values are reported through
 * ErrorReportSender.failWithMessage.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundleConverter {
    /**
     * Filled once in the static initializer and only read afterwards. Lookup uses getClass(), so
     * only these exact classes match, not their subclasses.
     */
    public static final HashMap setters = new HashMap();

    public interface BundleSetter {
        void put(Bundle bundle, String str, Object obj) throws JSONException;
    }

    static {
        setters.put(Boolean.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            }
        });
        setters.put(Integer.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) {
                bundle.putInt(key, ((Integer) value).intValue());
            }
        });
        setters.put(Long.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) {
                bundle.putLong(key, ((Long) value).longValue());
            }
        });
        setters.put(Double.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) {
                bundle.putDouble(key, ((Double) value).doubleValue());
            }
        });
        setters.put(String.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) {
                bundle.putString(key, (String) value);
            }
        });
        // A String[] value throws IllegalArgumentException instead of taking the unsupported-type
        // path.
        setters.put(String[].class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object jsonArray) {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        setters.put(JSONArray.class, new BundleSetter() {
            @Override
            public final void put(Bundle bundle, String key, Object value) throws JSONException {
                JSONArray jSONArray = (JSONArray) value;
                ArrayList arrayList = new ArrayList();
                // An empty array still stores an empty list under its key.
                if (jSONArray.length() == 0) {
                    bundle.putStringArrayList(key, arrayList);
                    return;
                }
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    Object obj = jSONArray.get(i);
                    if (obj instanceof String) {
                        arrayList.add((String) obj);
                    } else {
                        // If failWithMessage returns, nothing is stored under this key, and
                        // strings already collected from the array are dropped.
                        ErrorReportSender.failWithMessage("Unexpected type in an array: ", obj.getClass());
                        return;
                    }
                }
                bundle.putStringArrayList(key, arrayList);
            }
        });
    }

    public static final Bundle toBundle(JSONObject jSONObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            // JSON null values are skipped, so their keys are absent from the Bundle.
            if (obj != JSONObject.NULL) {
                if (obj instanceof JSONObject) {
                    // If the nested conversion returns null, null is stored under this key.
                    bundle.putBundle(next, toBundle((JSONObject) obj));
                } else {
                    BundleSetter bundleSetter = (BundleSetter) setters.get(obj.getClass());
                    if (bundleSetter == null) {
                        ErrorReportSender.failWithMessage("Unsupported type: ", obj.getClass());
                        // If failWithMessage returns, the partly filled bundle is discarded and
                        // the caller gets null.
                        return null;
                    }
                    bundleSetter.put(bundle, next, obj);
                }
            }
        }
        return bundle;
    }
}
