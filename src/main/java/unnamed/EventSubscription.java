/*
 * A subscription carries a name, a label and a tag list, and all parsed subscriptions are kept in
 * one shared CopyOnWriteArraySet. SubscriptionParser walks every key of a JSON object, reads two
 * string fields from each object-valued entry, and registers a subscription only when the tags
 * string is non-empty, splitting it on commas. getRegistry and getName return null when
 * ErrorReporter3 has disabled the class or the instance, and they report any thrown error.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class EventSubscription {
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();
    public final String name;
    public final String label;
    public final List<String> tags;

    public EventSubscription() {
        // The no-argument constructor always throws a NullPointerException, so instances come only
        // from the three-argument one.
        throw null;
    }

    public EventSubscription(String name, List tags, String label) {
        this.name = name;
        this.label = label;
        this.tags = tags;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (ErrorReporter3.disabled.contains(EventSubscription.class)) {
            return null;
        }
        try {
            return EventSubscription.registry;
        } catch (Throwable e) {
            ErrorReporter3.report(EventSubscription.class, e);
            return null;
        }
    }

    public final String getName() {
        if (ErrorReporter3.disabled.contains(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable e) {
            ErrorReporter3.report(this, e);
            return null;
        }
    }

    public static final class SubscriptionParser {
        public static void parse(JSONObject json) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject entry = json.optJSONObject(key);
                // Keys whose value is not a JSON object are skipped.
                if (entry != null) {
                    String tagsValue = entry.optString("");
                    String labelValue = entry.optString("");
                    // The label may be empty, but an entry with an empty tags string is not
                    // registered.
                    if (tagsValue.length() != 0) {
                        EventSubscription.getRegistry().add(new EventSubscription(Objects.requireNonNull(key), StringUtils.split(tagsValue, new String[]{","}, 0, 6), Objects.requireNonNull(labelValue)));
                    }
                }
            }
        }
    }
}
