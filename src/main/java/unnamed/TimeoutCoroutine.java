/*
 * When run, this coroutine wrapper builds a timeout message and passes a bcd carrying it and
 * itself to t. The message is the ow3 dispatcher's l0 text if there is one, otherwise a formatted
 * timeout phrase. It is prefixed with the coroutine's name when its context has one.
 */
package unnamed;

public final class TimeoutCoroutine<U, T extends U> extends wib<T> implements Runnable {
  public final long timeMillis;

  public TimeoutCoroutine(long timeMillis, k53<? super U> uCont) {
    super(uCont, uCont.getContext());
    this.timeMillis = timeMillis;
  }

  @Override
  public final String d0() {
    return super.d0() + "(timeMillis=" + this.timeMillis + ")";
  }

  @Override
  public final void run() {
    u83 context = this.u;
    lw3 dispatcher = nw3.d(context);
    d93 pctx = context.V0(d93.s);
    String coroutineName = null;
    if (pctx != null) {
      coroutineName = pctx.r;
    }

    String text;
    if (dispatcher instanceof ow3) {
      ow3 delayed = (ow3) dispatcher;
      ud4.a source = ud4.r;
      wd4.g(this.timeMillis, zd4.MILLISECONDS);
      String timeoutMessage = delayed.l0();
      // A null l0 falls back to the same formatted phrase that non-ow3 dispatchers get.
      text = timeoutMessage != null ? timeoutMessage : qz5.a(this.timeMillis, "Timed out waiting for ", "");
    } else {
      text = qz5.a(this.timeMillis, "Timed out waiting for ", "");
    }

    String message;
    if (coroutineName != null) {
      StringBuilder builder = fe.a("Coroutine \"", coroutineName, "\" ");
      // After the name prefix the first letter is lower-cased, so Timed becomes timed; an empty
      // text is left as is.
      if (text.length() > 0) {
        text = Character.toLowerCase(text.charAt(0)) + text.substring(1);
      }

      message = builder.append(text).toString();
    } else {
      message = text;
    }

    this.t(new bcd(message, this));
  }
}
