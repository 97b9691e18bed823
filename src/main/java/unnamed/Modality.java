/*
 * Four modality constants, each carrying a fixed int code from 0 to 3 that e() returns.
 */
package unnamed;

public enum Modality implements vd6.a {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    public final int code;

    private Modality(int code) {
        this.code = code;
    }

    @Override
    public final int e() {
        return this.code;
    }
}
