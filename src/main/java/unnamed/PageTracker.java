/*
 * Records page views and derives session state from the most recent one. trackPageView runs on the
 * owner's worker thread, builds a URL from the path and the bundle, and stores it with the current
 * time in persisted state. hasSession and isSessionExpired read that stored time back.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.Iterator;

public final class PageTracker {
    public final MediaController owner;

    public PageTracker(MediaController owner) {
        this.owner = owner;
    }

    public final void trackPageView(String path, Bundle args) {
        MediaController owner = this.owner;
        WorkerScheduler worker = owner.worker;
        PersistedState state = owner.state;
        MediaController.requireWorker(worker);
        // The worker is required and the thread is checked before any state is touched.
        worker.checkOnWorkerThread();
        // Nothing is recorded while the owner is disabled.
        if (owner.isDisabled()) {
            return;
        }
        // The path with the bundle's entries as query parameters; nothing is stored for an empty bundle.
        String url;
        if (args.isEmpty()) {
            url = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            Iterator<String> it = args.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Each key becomes one query parameter through getString, so path home with
                // tab=news yields home?tab=news.
                builder.appendQueryParameter(key, args.getString(key));
            }
            Uri uri = builder.build();
            url = uri.toString();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaController.requireState(state);
        // The time is written right after the URL and records when this page was seen.
        state.lastPageUrl.set(url);
        TimestampPref lastPageTime = state.lastPageTime;
        owner.clock.getClass();
        // The clock is only null-checked; the time itself comes from System.currentTimeMillis.
        long now = System.currentTimeMillis();
        lastPageTime.set(now);
    }

    public final boolean isSessionExpired() {
        boolean result = false;
        // Without a session there is nothing to expire, so false is returned.
        if (hasSession()) {
            MediaController owner = this.owner;
            owner.clock.getClass();
            long now = System.currentTimeMillis();
            PersistedState state = owner.state;
            MediaController.requireState(state);
            TimestampPref lastPageTime = state.lastPageTime;
            long lastTime = lastPageTime.get();
            long delta = now - lastTime;
            long timeout = owner.config.getLong(null, ConfigFlag.SESSION_TIMEOUT);
            // The comparison is strict, so a gap exactly equal to the timeout is not expired: with
            // timeout 1800000, last time 1000 and now 1801000, delta is 1800000 and the result is
            // false.
            if (delta > timeout) {
                result = true;
            }
        }
        return result;
    }

    public final boolean hasSession() {
        PersistedState session = this.owner.state;
        MediaController.requireState(session);
        TimestampPref lastPageTime = session.lastPageTime;
        long lastTime = lastPageTime.get();
        // A stored time of 0 or less means no session; any positive time counts as one, however
        // old.
        return lastTime > 0L;
    }
}
