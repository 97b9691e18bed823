/*
 * Takes a parcel from the endpoint, writes into it an ulf built from config and the result holder,
 * then transmits the parcel through the same endpoint.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter3 implements aaa {

    public final zmf config;

    public ParcelWriter3(zmf config) {
        this.config = config;
    }

    @Override
    public final void accept(Object input, Object ref) {
        ryc result = (ryc) ref;
        x1f endpoint = (mnf) ((onf) input).x();
        ulf call = new ulf(config, result);
        Parcel parcel = endpoint.w();
        c2f.c(parcel, call);
        // Sends the parcel as transaction code 27
        endpoint.y(parcel, 27);
    }
}
