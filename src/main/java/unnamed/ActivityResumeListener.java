/*
 * Passes owner.q and true to the u8f superclass. When a() runs, it takes the service at owner.q.f,
 * hands it to cm9.h, then reports a resume with f6f.I of the stored activity and the inherited r.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumeListener extends u8f {

    public final l9f owner;
    public final Activity activity;

    public ActivityResumeListener(l9f owner, Activity activity) {
        super(owner.q, true);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void a() {
        o4f service = this.owner.q.f;
        cm9.h(service);
        service.onActivityResumedByScionActivityInfo(f6f.I(this.activity), r);
    }
}
