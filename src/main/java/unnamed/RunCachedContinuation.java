/*
 * Continuation for the suspending runCached call. On resume it stores the result, sets label's
 * sign bit and re-enters cache.b with itself.
 */
package unnamed;

@vp3(c = "androidx.compose.ui.text.font.AsyncTypefaceCache", f = "FontListFontFamilyTypefaceAdapter.kt", l = {412}, m = "runCached", v = 1)
public final class RunCachedContinuation extends m53 {
  public final bd0 cache;
  public Object result;
  public int label;

  public bd0.b key;

  public RunCachedContinuation(bd0 cache, m53 completion) {
    super(completion);
    this.cache = cache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.cache.b(null, null, null, this);
  }
}
