/*
 * Reacts to system memory signals by shrinking or clearing a memory cache, while holding the cache
 * owner only weakly. TrimMemoryCallbacks handles trim levels. ActivityCallbacks passes a scaled
 * cache.f() value to cache.d and restores the unscaled value when an activity starts. close()
 * tears everything down. Whenever the weak reference is found cleared, the code calls close(), so
 * the object stops acting once the owner is collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryCacheTrimmer {
    public final TrimMemoryCallbacks componentCallbacks;
    public final WeakReference<m2a> cacheRef;
    public final ActivityCallbacks activityCallbacks;
    /**
     * Set once by close() and never cleared; it is set before the teardown calls, so a re-entrant
     * close() from applyLimit returns at once.
     */
    public boolean closed;
    public Context context;

    public MemoryCacheTrimmer(m2a memoryCache) {
        this.componentCallbacks = new TrimMemoryCallbacks();
        this.cacheRef = new WeakReference<>(memoryCache);
        this.activityCallbacks = new ActivityCallbacks(memoryCache);
    }

    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.context != null) {
            this.activityCallbacks.applyLimit(this.context);
            this.context.unregisterComponentCallbacks(this.componentCallbacks);
        }
        // After clearing, any later callback finds no owner, and its close() call returns early
        // because closed is already set.
        this.cacheRef.clear();
    }

    public final class ActivityCallbacks implements ir3 {
        /**
         * Multiplier applied to cache.f() at trim level 20 or above; a value of 1.0 disables both
         * the scaling and the activity-start restore.
         */
        public final double scaleFactor;

        public ActivityCallbacks(m2a memoryCache) {
            m2a.a config = memoryCache.a_4;
            zq4 extras = config.b_3.n;
            Object value = extras.a.get(k06.d);
            // falls back to 1.0 when no scale is configured
            this.scaleFactor = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            applyLimit(activity);
        }

        /**
         * Undoes the scaling. It unregisters these callbacks so the restore runs once, then passes
         * the unscaled cache.f() back to cache.d. Example: scale 0.5 and f() of 1000 gave d(500)
         * on trim; here d(1000) is passed.
         */
        public final void applyLimit(Context context) {
            if (this.scaleFactor != 1.0) {
                Context applicationContext = context.getApplicationContext();
                ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
                MemoryCacheTrimmer owner = MemoryCacheTrimmer.this;
                m2a loader = owner.cacheRef.get();
                if (loader == null) {
                    owner.close();
                    return;
                }
                t88 cache = loader.c();
                if (cache != null) {
                    cache.d(cache.f());
                }
            }
        }
    }

    public final class TrimMemoryCallbacks implements ComponentCallbacks2 {
        @Override
        public final void onConfigurationChanged(Configuration newConfig) {
            MemoryCacheTrimmer owner = MemoryCacheTrimmer.this;
            synchronized (owner) {
                // A configuration change is used only to notice that the owner has been collected.
                if (owner.cacheRef.get() == null) {
                    owner.close();
                }
                Unit unit = Unit.a;
            }
        }

        @Override
        public final void onLowMemory() {
            // 80 falls into the level >= 40 branch, so low memory leads to cache.clear().
            onTrimMemory(80);
        }

        @Override
        public final void onTrimMemory(int level) {
            MemoryCacheTrimmer owner = MemoryCacheTrimmer.this;
            synchronized (owner) {
                m2a loader = owner.cacheRef.get();
                if (loader == null) {
                    owner.close();
                } else {
                    m2a.a config = loader.a_4;
                    // Levels are tested from highest down, so each level runs exactly one branch;
                    // below 10 nothing happens.
                    if (level >= 40) {
                        t88 cache = loader.c();
                        if (cache != null) {
                            cache.clear();
                        }
                    } else if (level >= 20) {
                        ActivityCallbacks registry = owner.activityCallbacks;
                        Context context = config.a;
                        if (registry.scaleFactor != 1.0) {
                            // Registering these callbacks arms onActivityStarted to restore the
                            // unscaled value the next time an activity starts.
                            Context applicationContext = context.getApplicationContext();
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(registry);
                            m2a currentLoader = owner.cacheRef.get();
                            if (currentLoader == null) {
                                owner.close();
                            } else {
                                t88 cache = currentLoader.c();
                                if (cache != null) {
                                    // Example: scale 0.25 with f() returning 800 passes 200 to
                                    // cache.d; the long cast truncates any fraction toward zero.
                                    cache.d((long) (registry.scaleFactor * cache.f()));
                                }
                            }
                        }
                    } else if (level >= 10) {
                        t88 cache = loader.c();
                        if (cache != null) {
                            // Integer division halves the current size, e.g. 901 becomes 450.
                            cache.g(cache.getSize() / 2L);
                        }
                    }
                }
                Unit unit = Unit.a;
            }
        }
    }
}
