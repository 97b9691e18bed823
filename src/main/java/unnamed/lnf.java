/*
 * Stores a proposed DMA consent setting only when its source takes precedence over the stored one,
 * then asks the client from p() to push the change. The stored value lives in SharedPreferences
 * under dma_consent_settings and is parsed by o0f.b before the comparison.
 */
package unnamed;

import android.content.SharedPreferences;

public final class lnf implements Runnable {
    public final o0f q;
    public final zof r;

    public lnf(zof r, o0f q) {
        this.q = q;
        this.r = r;
    }

    @Override
    public final void run() {
        le3 owner = this.r;
        bif service = (bif)owner.q;
        mff store = service.u;
        xdf logger = service.v;
        bif.k(store);
        store.g();
        store.g();
        SharedPreferences preferences = store.k();
        o0f stored = o0f.b(preferences.getString("dma_consent_settings", null));
        o0f proposed = this.q;
        int source = proposed.a;
        // When xkf.l rejects the proposed source against the stored source, nothing is written and
        // the proposal is only logged.
        if(!xkf.l(source, stored.a)) {
            bif.m(logger);
            logger.B.b("Lower precedence consent source ignored, proposed source", source);
            return;
        }
        SharedPreferences.Editor editor = store.k().edit();
        editor.putString("dma_consent_settings", proposed.b);
        editor.apply();
        bif.m(logger);
        logger.D.b("Setting DMA consent(FE)", proposed);
        bif current = (bif)owner.q;
        // If p().q() is true, a gtf task is queued. Otherwise a wrf task carrying w(false) is
        // queued only when fallbackClient.p() returns true, so neither task may run.
        if(current.p().q()) {
            ptf client = current.p();
            client.g();
            client.h();
            client.u(new gtf(client));
            return;
        }
        ptf fallbackClient = current.p();
        fallbackClient.g();
        fallbackClient.h();
        if(fallbackClient.p()) {
            e0g info = fallbackClient.w(false);
            fallbackClient.u(new wrf(fallbackClient, info));
        }
    }
}
