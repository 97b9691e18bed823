/*
 * Holds a store's driver, config and providers. Closing the registry closes the store taken from
 * the database provider.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ServiceRegistry implements Closeable {

	public DriverFactory driver;

	public ConfigModule config;

	public Provider<Executor> executorProvider;

	public Provider clientProvider;

	public Provider<SchemaHandle> schemaProvider;

	public Provider<StoreHandle> databaseProvider;

	/**
	 * databaseProvider must be set, and its value must be a ClosableStore for the cast.
	 */
	@Override
	public final void close() throws IOException {
		((ClosableStore)this.databaseProvider.get()).close();
	}
}
