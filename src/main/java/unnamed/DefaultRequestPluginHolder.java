package unnamed;

public final class DefaultRequestPluginHolder {
    /**
     * Key used to look up the DefaultRequest plugin by name.
     */
    public static final NamedEntry DefaultRequestKey = NamedEntries.forName("io.ktor.client.plugins.DefaultRequest");
}
