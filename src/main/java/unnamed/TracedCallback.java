/*
 * Works in two ways, set by the constructor used. Built with a TraceTask, create runs the
 * delegate's create inside an Android trace section named traceName. Built with an
 * AutoInitChecker, continueWith turns a finished token task into a TraceRecord and schedules a
 * request on the checker's transport. Each method casts task to its own type, so it only works on
 * an instance built by the matching constructor.
 */
package unnamed;

import android.os.Trace;

import java.util.concurrent.ExecutionException;

public final class TracedCallback implements ResultProvider3, Continuation3 {
   public final Object task;
   public final String traceName;

   public TracedCallback(String traceName, TraceTask task) {
      this.traceName = traceName;
      this.task = task;
   }

   public TracedCallback(AutoInitChecker task, String traceName) {
      this.task = task;
      this.traceName = traceName;
   }

   @Override
   public Object continueWith(Task tokenTask) {
      AutoInitChecker checker = (AutoInitChecker) this.task;
      FirebaseApp firebaseApp = checker.firebaseApp;
      if (!tokenTask.isSuccessful()) {
         // A failed token task yields a failed task, using its exception or, when that is null, an
         // ExecutionException around an "Unexpected Error" RuntimeException.
         return Tasks.forException(tokenTask.getException() != null ? tokenTask.getException() : new ExecutionException(new RuntimeException("Unexpected Error")));
      } else {
         String token = ((TokenResult) tokenTask.getResult()).getToken();
         firebaseApp.a();
         FirebaseOptions options = firebaseApp.options;
         String firstOption = options.a;
         firebaseApp.a();
         String secondOption = options.b;
         String installationId = FirebaseIds.installationId(firebaseApp);
         // The record takes the second option before the first, and then traceName and the token.
         TraceRecord record = new TraceRecord(installationId, secondOption, firstOption, this.traceName, token);
         Dispatcher transport = checker.transport;
         transport.getClass();
         TaskRequest.Builder builder = TaskRequest.builder();
         builder.interceptors = new Interceptor[]{Interceptors.INSTANCE};
         builder.executable = new ScheduledRequest(transport, record);
         builder.code = 39001;
         return transport.schedule(0, builder.build());
      }
   }

   @Override
   public Object create(CallContext context) {
      String traceName = this.traceName;
      TraceTask traceTask = (TraceTask)this.task;
      Object result;
      try {
         // endSection sits in finally so the section is closed even when the delegate throws,
         // keeping begin and end calls paired on this thread.
         Trace.beginSection(traceName);
         result = traceTask.delegate.create(context);
      } finally {
         Trace.endSection();
      }
      return result;
   }
}
