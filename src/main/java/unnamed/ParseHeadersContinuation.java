/*
 * Resume frame for the suspending parseHeaders function, holding its header state, input, parse
 * range and header table across suspensions.
 */
package unnamed;

@DebugMetadata(
   c = "io.ktor.http.cio.HttpParserKt",
   f = "HttpParser.kt",
   l = {122},
   m = "parseHeaders",
   v = 1
)
public final class ParseHeadersContinuation extends SuspendContinuationBase {
   public ByteSource headerState;
   public CharSink input;
   public ParseRange parser;
   public HeaderTable headerBuilder;
   public Object result;
   public int label;

   public ParseHeadersContinuation(SuspendContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the re-entered parseHeaders tell this resumed frame from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return HttpHeaderParser.parseHeaders(null, null, null, this);
   }
}
