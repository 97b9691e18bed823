/*
 * Holds shared static singletons, an empty context and a default dispatcher, each created once
 * when the class loads.
 */
package unnamed;

public final class Runners {

    public static final EmptyContext emptyContext = new EmptyContext();

    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
}
