/*
 * Declares no members of its own and only narrows BaseMarker to a distinct type.
 */
package unnamed;

public interface ResponseMarker extends BaseMarker {
}
