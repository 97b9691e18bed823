/*
 * Chooses a HandlingPolicy from request options and a reference time. A policy set under the
 * default policy key wins outright. Otherwise a stored policy decides, and if neither is present
 * the result is IGNORE.
 */
package unnamed;

public final class LatestStateSelector implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        RequestOptions prev = (RequestOptions) p1;

        RequestOptions state = PolicyKeys.DEFAULT_OPTIONS;
        PolicyRegistry.Companion.getClass();
        OptionKey key = PolicyRegistry.Defaults.policyKey;
        key.getClass();
        HandlingPolicy current = (HandlingPolicy) ((OptionGetters.FunctionGetter) key.getter).invoke(prev);
        if (current != null) {
            return current;
        }
        OptionKey key2 = PolicyKeys.storedPolicy;
        key2.getClass();
        StoredPolicy stored = (StoredPolicy) ((OptionGetters.FunctionGetter) key2.getter).invoke(prev);
        if (stored == null) {
            return HandlingPolicy.IGNORE;
        }
        Timestamp expireAt = stored.expiry;
        // An expiry at or before referenceTime selects the expired policy. For example, expiry 100
        // with reference 100 gives a difference of 0, so expired is chosen. A later expiry, or no
        // expiry at all, selects fallback.
        if (expireAt != null) {
            Timestamp timestamp = this.referenceTime;
            long tt2 = expireAt.value - timestamp.value;
            int cmp = Long.signum(tt2);
            if (cmp <= 0) {
                return stored.expired;
            }
        }
        return stored.fallback;
    }

    public LatestStateSelector(Timestamp referenceTime) {
        this.referenceTime = referenceTime;
    }

    public final Timestamp referenceTime;
}
