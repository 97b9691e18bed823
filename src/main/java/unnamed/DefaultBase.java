/*
 * Subclass of BaseLayout that declares no members of its own.
 */
package unnamed;

public class DefaultBase extends BaseLayout {
}
