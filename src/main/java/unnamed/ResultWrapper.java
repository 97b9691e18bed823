/*
 * Final subclass of ResultBase that hands any value straight to its constructor.
 */
package unnamed;

public final class ResultWrapper extends ResultBase {

    public ResultWrapper(Object any) {
        super(any);
    }
}
