/*
 * A u8f task built with its owner and a true flag; when a() runs, it passes the stored Bundle and
 * the inherited q value to setConsentThirdParty on the owner's f object.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentTask extends u8f {

    public final Bundle extras;
    public final n9f owner;

    public ConsentTask(n9f owner, Bundle extras) {
        super(owner, true);

        this.extras = extras;

        this.owner = owner;
    }

    @Override
    public final void a() {
        o4f f = owner.f;
        cm9.h(f);
        f.setConsentThirdParty(extras, q);
    }
}
