/*
 * Continuation for one suspend call into a pzb cache. It stores the last result and resumes the
 * same method.
 */
package unnamed;

@vp3(c = "com.google.firebase.sessions.settings.SettingsCacheImpl", f = "SettingsCache.kt", l = {98}, m = "updateConfigs")
public final class UpdateConfigsContinuation extends m53 {
    public final pzb cache;
    public int stateBits;
    public Object lastResult;

    public UpdateConfigsContinuation(pzb cache, m53 continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit marks this continuation as resuming, so pzb.b restores its place instead of
        // starting again.
        this.stateBits |= Integer.MIN_VALUE;
        return this.cache.b(null, this);
    }
}
