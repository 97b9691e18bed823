/*
 * Shared single instance of BaseContent that adds no members of its own.
 */
package unnamed;

public final class DefaultContent extends BaseContent {
    public static final DefaultContent INSTANCE = new DefaultContent();
}
