/*
 * A zn6 handler whose r callback disposes the held m74 handle for any throwable it gets; o always
 * returns false.
 */
package unnamed;

public final class DisposeOnCancel extends zn6 {

    public final m74 handle;

    public DisposeOnCancel(m74 handle) {
        this.handle = handle;
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final void r(Throwable throwable) {
        this.handle.dispose();
    }

}
