package unnamed;

/**
 * Adds nothing to BaseExtension; used where an extension is required but none applies.
 */
public final class EmptyExtension extends BaseExtension {
}
