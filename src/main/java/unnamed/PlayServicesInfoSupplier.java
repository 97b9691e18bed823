/*
 * Supplies the ApplicationInfo of the package named in the literal as a present optional, or the
 * absent optional when the package manager cannot find that package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class PlayServicesInfoSupplier

        implements ValueSupplier {

	public final ContextHolder context;

	public PlayServicesInfoSupplier(ContextHolder context) {
		super();
		this.context = context;
	}

	@Override
	public final Object get() {
		Context appContext = this.context.appContext;
		Object marker = ModuleState.marker;
		try {
			ApplicationInfo applicationInfo = appContext.getPackageManager()
					.getApplicationInfo("com.google.android.gms", 0);
			// requireNonNull throws rather than wrapping a null result.
			return new PresentOptional<>(Objects.requireNonNull(applicationInfo));
		} catch (PackageManager.NameNotFoundException e) {
			return AbsentOptional.INSTANCE;
		}
	}

}
