package unnamed;

import android.view.Surface;

import java.io.Closeable;

/**
 * Closes a surface output and releases the surface it was given.
 */
public final class SurfaceReleaseConsumer implements Consumer {
  public final SurfaceProcessor renderer;
  public final SurfaceOutput source;

  public SurfaceReleaseConsumer(SurfaceProcessor processor, SurfaceOutput output) {
    this.renderer = processor;
    this.source = output;
  }

  @Override
  public final void accept(Object obj) {
    try {
      SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
      Closeable output = this.source;
      // Closed first; the surface itself is released only if one was still mapped to it.
      output.close();
      SurfaceProcessor processor = this.renderer;
      Surface surface = (Surface) processor.surfaces.remove(output);
      if (surface != null) {
        GlRenderer glRenderer = processor.glRenderer;
        // Verifies the GL display and context before releasing.
        GlChecks.checkCurrent(glRenderer.display, true);
        GlChecks.checkValid(glRenderer.context);
        glRenderer.releaseSurface(surface, true);
      }
    } catch (Throwable thrown) {
      // Passes the error on unchanged, even when it is checked.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
