package dk.talromex.talromex.utils.events;

import android.content.Context;

import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a string resource and fills in %%{key} placeholders on toString.
 */
public final class Localize {
    /**
     * Must be set through setContext before any Localize is created, or resolving a resource
     * throws.
     */
    private static Context context;
    private Map<String, String> args = new HashMap<>();
    private String sentence;

    /**
     * Create a localized sentence string.
     *
     * @param resource An string resource, e.g. R.string.xxx
     */
    public Localize(int resource) {
        // Resource id 0 is logged and yields an empty sentence instead of failing.
        if (resource == 0) {
            sentence = "";
            ErrorLogger.logException(new RuntimeException("Warning: Localize resource id == 0"));
        } else {
            sentence = context.getString(resource);
        }
    }

    /**
     * Set the context used to resolve string resources.
     *
     * @param context The new context. It's not null checked.
     */
    public static void setContext(Context context) {
        Localize.context = context;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public String toString() {
        // The substitution overwrites sentence, so repeated toString calls see already replaced
        // text.
        for (String key : args.keySet()) {
            sentence = sentence.replace("%%{" + key + "}", args.get(key));
        }
        return sentence;
    }

    /**
     * Create a localized sentence string.
     *
     * @param stringResource An string resource, e.g. R.string.xxx
     * @return Localize object which the user can use "with(argument, value)" for setting values.
     */
    public static Localize t(int stringResource) {
        return new Localize(stringResource);
    }

    /**
     * Sets an argument with the value that has replaces it's placeholder with the value.
     *
     * @param key   Identify the placeholder for this value.
     * @param value The value using the key.
     * @return this Pointer to the object so it's possible to make a change chain.
     */
    public Localize with(LocKey key, long value) {
        return with(key, String.valueOf(value));
    }

    /**
     * Sets an argument with the value that has replaces it's placeholder with the value.
     *
     * @param key   Identify the placeholder for this value.
     * @param value The value using the key.
     * @return this Pointer to the object so it's possible to make a change chain.
     */
    public Localize with(LocKey key, double value) {
        return with(key, String.valueOf(value));
    }

    /**
     * Sets an argument with the value that has replaces it's placeholder with the value.
     *
     * @param key   Identify the placeholder for this value.
     * @param value The value using the key.
     * @return this Pointer to the object so it's possible to make a change chain.
     */
    public Localize with(LocKey key, float value) {
        return with(key, String.valueOf(value));
    }

    /**
     * Sets an argument with the value that has replaces it's placeholder with the value.
     *
     * @param key   Identify the placeholder for this value.
     * @param value The value using the key.
     * @return this Pointer to the object so it's possible to make a change chain.
     */
    public Localize with(LocKey key, int value) {
        return with(key, String.valueOf(value));
    }

    /**
     * Sets an argument with the value that has replaces it's placeholder with the value.
     * The arguments are substituted into the sentence when converted using the toString();
     *
     * @param key            Identify the placeholder for this value.
     * @param valueAsIsOrNull The value using the key.
     * @return this Pointer to the object so it's possible to make a change chain.
     */
    public Localize with(LocKey key, String valueAsIsOrNull) {
        // A key missing from the sentence or a null value is logged and ignored, leaving the
        // placeholder unreplaced.
        if (sentence.contains("%%{" + key.getValue() + "}") && valueAsIsOrNull != null) {
            args.put(key.getValue(), valueAsIsOrNull);
        } else {
            String firstError = sentence.contains("%%{" + key.getValue() + "}") ? "" : "LocKey " + key.getValue() + " does not exist in the sentence: " + sentence;
            String secondError = valueAsIsOrNull == null ? "Attempt to add a null value for interpolation." : "";
            ErrorLogger.logException(new RuntimeException("Warning: " + firstError + ". " + secondError));
        }
        return this;
    }
}
