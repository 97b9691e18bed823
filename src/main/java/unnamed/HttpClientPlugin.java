/*
 * Plugin contract: created from a config block, installed into a client, identified by key.
 */
package unnamed;

public interface HttpClientPlugin<TConfig, TPlugin> {
    void install(TPlugin plugin, HttpClient client);

    TPlugin create(Function1<? super TConfig, Unit> function1);

    AttributeKey<TPlugin> getKey();
}
