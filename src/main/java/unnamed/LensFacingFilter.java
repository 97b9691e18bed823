/*
 * Camera filter that keeps only the cameras whose lens facing equals the configured value, in
 * input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LensFacingFilter implements CameraFilter {

	public final int lensFacing;

	public LensFacingFilter(int i) {
		lensFacing = i;
	}

	@Override
	public final ArrayList filter(List p1) {
		ArrayList arrayList = new ArrayList<>();
		for (CameraInfoView cameraInfo : (List<CameraInfoView>) p1) {
			// Each entry is checked with Checks.require for being an InternalCameraInfo before its
			// facing is compared.
			Checks.require("The camera info doesn't contain internal implementation.", cameraInfo instanceof InternalCameraInfo);
			if (cameraInfo.getLensFacing() == lensFacing) {
				arrayList.add(cameraInfo);
			}
		}
		return arrayList;
	}
}
