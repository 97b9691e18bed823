/*
 * Deferred call that releases the stored id on its view model and always reports true.
 */
package unnamed;

public final class ReleaseAction implements Function0 {
    public final DisplayViewModel owner;

    public final int id;

    public ReleaseAction(DisplayViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        owner.release(id);
        return Boolean.TRUE;
    }
}
