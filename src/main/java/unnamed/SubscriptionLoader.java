/*
 * Refreshes subscription data in two steps: it first applies locally loaded entries with the flag
 * false, then fetches and parses "subs" data and applies that with the flag true.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class SubscriptionLoader implements Runnable {
    @Override
    public final void run() {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        Object object = SubscriptionStore.key;
        ArrayList<String> arrayList = SubscriptionQuery.load(context, object);
        SubscriptionStore.update(SubscriptionStore.store, context, arrayList, false);
        Object object1 = SubscriptionStore.key;
        ArrayList<String> arrayList1 = null;
        // The fetch is skipped while SubscriptionQuery is in the reporter's ignored set, and any
        // Throwable is reported; in both cases the second update receives null.
        if(!ErrorReporter.ignoredClasses.contains(SubscriptionQuery.class)) {
            try {
                SubscriptionQuery subscriptionQuery0 = SubscriptionQuery.instance;
                Object object2 = subscriptionQuery0.fetch(context, object1, "subs");
                arrayList1 = subscriptionQuery0.parse(object2);
            }
            catch(Throwable throwable0) {
                ErrorReporter.report(SubscriptionQuery.class, throwable0);
            }
        }
        SubscriptionStore.update(SubscriptionStore.store, context, arrayList1, true);
    }
}
