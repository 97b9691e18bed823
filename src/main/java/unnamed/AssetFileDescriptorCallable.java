/*
 * Returns an already supplied asset file descriptor from a Callable, so code that expects a task
 * can receive it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileDescriptorCallable implements Callable {
	public final AssetFileDescriptor p_assetFileDescriptor;

	public AssetFileDescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
		p_assetFileDescriptor = assetFileDescriptor;
	}

	/**
	 * Returns the stored descriptor as it is, without opening or reading it.
	 */
	@Override
	public final Object call() {
		return p_assetFileDescriptor;
	}
}
