/*
 * Narrows Mapper to one whose output type is MappedResult.
 */
package unnamed;

public interface ResultMapper2<T> extends Mapper<T, MappedResult> {
}
