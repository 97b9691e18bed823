/*
 * Delayed task that, when it runs, checks that its UploadController is ready, logs through the
 * service's logger and starts the upload.
 */
package unnamed;

public final class DelayedUploadRunnable extends DelayedRunnable {
	public final UploadController owner;

	public DelayedUploadRunnable(UploadController owner, RunnableHost parent) {
		super(parent);
		this.owner = owner;
	}

	@Override
	public final void execute() {
		UploadController owner = this.owner;
		// The readiness check comes before the service's logger or uploader is touched.
		owner.assertReady();
		Logger logger = ((ServiceContainer) owner.service).logger;
		// The logger is checked first, before verbose is read from it.
		ServiceContainer.requireInitialized(logger);
		logger.verbose.log("Starting upload from DelayedRunnable");
		owner.uploader.startUpload();
	}
}
