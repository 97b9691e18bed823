/*
 * An immutable pair holding a wb0 and a u6b value.
 */
package unnamed;

public final class ResultPair {

    public final wb0 webResource;
    public final u6b value;

    public ResultPair(wb0 webResource, u6b value) {
        this.webResource = webResource;
        this.value = value;
    }
}
