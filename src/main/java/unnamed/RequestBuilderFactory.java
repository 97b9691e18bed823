/*
 * Produces a Request.Builder configured from the given RequestOptions.
 */
package unnamed;

public interface RequestBuilderFactory {
    Request.Builder createBuilder(RequestOptions arg1);
}
