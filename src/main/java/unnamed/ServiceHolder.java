package unnamed;

import android.app.Service;

/**
 * Holds the service given at construction; the field is final, so it cannot be rebound later.
 */
public final class ServiceHolder {
    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }
}
