/*
 * Coroutine context element that reports the system animator duration scale. The first o0 call
 * gets or builds one shared state per Context in the jae.a cache, seeded from the
 * animator_duration_scale global setting and fed through a content observer on the main looper. It
 * then copies that value into scaleFactor and launches tf8 on the recomposer scope. Once scaleJob
 * is set, later calls only read scaleFactor. recomposer must be set before the first call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements sf8 {
    public f53 recomposer;
    public ihc scaleJob;
    public final Context context;
    public final v99 scaleFactor;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        scaleFactor = new v99(1.0F);
    }

    @Override
    public final u83 P0(u83 other) {
        // Combine, lookup and removal all defer to the shared helpers in u83.a.a_2; fold applies
        // operation to initial and this element.
        return u83.a.a_2.c(this, other);
    }

    @Override
    public final <E extends u83.a> E V0(u83.b<E> key) {
        return u83.a.a_2.a(this, key);
    }

    @Override
    public final Object h0(vd5 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final u83 m0(u83.b<?> key) {
        return u83.a.a_2.b(this, key);
    }

    @Override
    public final float o0() {
        if (scaleJob == null) {
            Context context = this.context;
            ll8 cache = jae.a;
            kic scaleState;
            // Locking the cache means concurrent first calls for one Context build only one
            // observer and shared state.
            synchronized (cache) {
                Object cached = cache.d(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    w31 channel = rx1.a(-1, null, null, 6);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    iae observer = new iae(channel, handler);
                    hae flowBlock = new hae(contentResolver, uriFor, observer, channel, context, null);
                    rdb flow = new rdb<>(flowBlock);
                    src job = ux8.c();
                    nt3 defaultDispatcher = a74.a;
                    u83 scopeContext = u83.a.a_2.c(job, pz7.a);
                    f53 scope = new f53(scopeContext);
                    xhc started = new xhc(Long.MAX_VALUE);
                    // A missing setting reads as 1.0, which also becomes the initial value of the
                    // shared state.
                    Float initialScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    x2c sharing = p45.a(flow);
                    lic stateFlow = fy8.a(initialScale);
                    u83 sharingContext = sharing.d;
                    y25 upstream = sharing.a;
                    ihc sharingJob = l41.d(scope, sharingContext, started.equals(ta9.r) ? j93.DEFAULT : j93.UNDISPATCHED,
                            new o45(started, upstream, stateFlow, initialScale, null));
                    e2a readOnlyState = new e2a<>(stateFlow, sharingJob);
                    // Later instances with the same Context reuse this state instead of
                    // registering another observer.
                    cache.m(context, readOnlyState);
                    cached = readOnlyState;
                }
                scaleState = (kic) cached;
            }
            float floatValue = ((Number) scaleState.getValue()).floatValue();
            scaleFactor.g(floatValue);
            f53 recomposer = this.recomposer;
            // Without a recomposer, g5.c is called and 0 returned while scaleJob stays null, so
            // the next call tries again; scaleFactor already holds the value just read.
            if (recomposer == null) {
                g5.c("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            scaleJob = l41.e(recomposer, null, null, new tf8(scaleState, this, null), 3);
        }
        return scaleFactor.j();
    }
}
