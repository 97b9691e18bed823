/*
 * Holds one ServiceBinding reference and adds no behavior.
 */
package unnamed;

public final class ServiceHolder2 {

    public final ServiceBinding service;

    public ServiceHolder2(ServiceBinding service) {
        this.service = service;
    }
}
