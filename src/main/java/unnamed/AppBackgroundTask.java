/*
 * Handles one app-backgrounded event. It logs the change, sets a storage flag and marks tracker
 * state, and feeds the event's elapsed value to a timer unless config.v() is true. It then logs
 * the event timestamp and submits a jrf send through the client unless a threshold check skips it.
 * Finally it may schedule a batch upload on service.K. Every collaborator is reached from
 * event.s.b and its q owner, and each is passed to a bif static helper before its first use.
 */
package unnamed;

import android.content.Context;

public final class AppBackgroundTask implements Runnable {
    public final luf event;

    public AppBackgroundTask(luf event) {
        this.event = event;
    }

    @Override
    public final void run() {
        luf event = this.event;
        cvf tracker = event.s.b;
        tracker.g();
        bif service = (bif) tracker.q;
        xdf logger = service.v;
        Context context = service.q;
        bif.m(logger);
        logger.C.a("Application going to the background");
        mff storage = service.u;
        bif.k(storage);
        storage.I.b(true);
        tracker.g();
        tracker.t = true;
        nxe config = service.t;
        if (!config.v()) {
            long elapsed = event.r;
            zuf timer = tracker.v;
            timer.a(elapsed, false, false);
            timer.c.c();
        }
        long timestamp = event.q;
        bif.m(logger);
        logger.B.b("Application backgrounded at: timestamp_millis", timestamp);
        zof dispatcher = service.C;
        bif.l(dispatcher);
        dispatcher.g();
        bif owner = (bif) dispatcher.q;
        dispatcher.h();
        ptf client = owner.p();
        client.g();
        client.h();
        // The labelled block lets the S() threshold check skip only the send; the upload
        // scheduling below still runs either way.
        send: {
            if (client.n()) {
                dyf utils = ((bif) client.q).y;
                bif.k(utils);
                if (utils.S() < 242600) {
                    break send;
                }
            }
            ptf uploadClient = owner.p();
            uploadClient.g();
            uploadClient.h();
            e0g appInfo = uploadClient.w(true);
            uploadClient.u(new jrf(uploadClient, appInfo));
        }
        if (config.r(null, hbf.N0)) {
            dyf utils = service.y;
            bif.k(utils);
            long latency;
            // Example: when M() is true the latency is a fixed 1000 ms; otherwise it comes from
            // config.o for this package and hbf.E.
            if (utils.M(context.getPackageName(), config.s)) {
                latency = 1000L;
            } else {
                latency = config.o(context.getPackageName(), hbf.E);
            }
            bif.m(logger);
            logger.D.b("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
            bif.j(service.K);
            service.K.k(latency);
        }
    }
}
