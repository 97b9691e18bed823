/*
 * Runs a bundle through the service's measurement manager as a Callable, taking the service, app
 * metadata and bundle when it is built.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BundleTask implements Callable {
	public final MeasurementService service;

	public final Bundle bundle;

	public final AppMetadata app;

	public BundleTask(MeasurementService service, AppMetadata app, Bundle bundle) {
		this.app = app;
		this.bundle = bundle;
		Objects.requireNonNull(service);
		this.service = service;
	}

	@Override
	public final Object call() {
		MeasurementService service = this.service;
		// ensureReady runs before processBundle, so the manager is prepared before it handles the
		// bundle.
		service.manager.ensureReady();
		MeasurementManager manager = service.manager;
		return manager.processBundle(bundle, app);
	}
}
