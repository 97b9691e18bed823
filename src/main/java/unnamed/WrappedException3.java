/*
 * Passes a Throwable straight to the ErrorBase constructor and adds nothing else.
 */
package unnamed;

public final class WrappedException3 extends ErrorBase {

    public WrappedException3(Throwable th) {
        super(th);
    }
}
