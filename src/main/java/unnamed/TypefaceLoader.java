/*
 * Turns a font load result into a callback posted on the executor: status 0 sends a
 * TypefaceSuccess with the typeface, and any other status sends a TypefaceFailure carrying that
 * code, both tagged with the request key.
 */
package unnamed;

public final class TypefaceLoader {
    public final CallbackExecutor executor;
    public final FontRequest.Key key;

    public TypefaceLoader(FontRequest.Key key, CallbackExecutor executor) {
        this.key = key;
        this.executor = executor;
    }

    public final void onFontLoaded(FontResult fontResult) {
        if (fontResult.statusCode == 0) {
            this.executor.execute(new TypefaceSuccess(0, this.key, fontResult.typeface));
        } else {
            this.executor.execute(new TypefaceFailure(this.key, fontResult.statusCode));
        }
    }
}
