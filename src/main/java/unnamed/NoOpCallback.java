/*
 * Interface with no methods; NO_OP is a ready shared instance of it.
 */
package unnamed;

public interface NoOpCallback {
    NoOpCallback NO_OP = new NoOpCallback() {
    };
}
