/*
 * Wraps a StreamConfigurationMap and hides JPEG_R whenever the device quirk registry holds
 * PixelJpegRSupportedQuirk. In that case it reports no output sizes for JPEG_R, a zero minimum
 * frame duration, and a public format list without JPEG_R. Without the quirk, every call goes
 * straight to the base map.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.List;

public final class JpegRStreamConfigurationMap extends BaseStreamConfigurationMap {
    // ImageFormat.JPEG_R
    private static final int JPEG_R = 4101;

    /**
     * The registry is queried on each call and never cached, so every answer reflects the registry
     * at that moment.
     */
    public static boolean hasPixelJpegRQuirk() {
        return DeviceQuirkRegistry.getQuirks().get(PixelJpegRSupportedQuirk.class) != null;
    }

    public JpegRStreamConfigurationMap(StreamConfigurationMap map) {
        super(map);
    }

    @Override
    public final long getOutputMinFrameDuration(int format, Size size) {
        if (format == JPEG_R && hasPixelJpegRQuirk()) {
            return 0;
        }
        return super.getOutputMinFrameDuration(format, size);
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        if (format == JPEG_R && hasPixelJpegRQuirk()) {
            return null;
        }
        return super.getOutputSizes(format);
    }

    @Override
    public final Integer[] getPublicFormats() {
        Integer[] publicFormats = super.getPublicFormats();
        if (hasPixelJpegRQuirk()) {
            if (publicFormats == null) {
                return null;
            }

            // Keeps the base order and drops only JPEG_R. For example, three formats with JPEG_R
            // in the middle yield the other two in their original order.
            List<Integer> publicFormatList = new ArrayList<>();
            for (Integer format : publicFormats) {
                if (format != JPEG_R) {
                    publicFormatList.add(format);
                }
            }
            return publicFormatList.toArray(new Integer[0]);
        }
        return publicFormats;
    }
}
