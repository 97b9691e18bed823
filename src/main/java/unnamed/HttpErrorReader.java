/*
 * Wraps an HTTP connection to describe a failed response and to disconnect it on close; a non-2xx
 * message combines the URL, the status code and the body read by readErrorStream.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {

   public final HttpURLConnection connection;

   public HttpErrorReader(HttpURLConnection connection) {
      this.connection = connection;
   }

   /**
    * Each line of the error body gets a '\n' whatever terminator it had; the reader is closed even
    * after a failure, and an error from closing is ignored.
    */
   public static String readErrorStream(HttpURLConnection connection) throws IOException {
      BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
      StringBuilder builder = new StringBuilder();

      try {
         while (true) {
            String line = reader.readLine();
            if (line == null) {
               break;
            }

            builder.append(line).append('\n');
         }
      } finally {
         try {
            reader.close();
         } catch (Exception ignored) {
         }
      }

      return builder.toString();
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }

   // Returns null for a 2xx response, otherwise a description of the failure.
   public final String getErrorMessage() {
      HttpURLConnection connection = this.connection;
      boolean successful;
      try {
         try {
            // Integer division gives the status class: 204 / 100 is 2, a success, while 404 / 100
            // is 4.
            successful = connection.getResponseCode() / 100 == 2;
         } catch (IOException e) {
            // An unreadable status counts as failure, so a message is still attempted below.
            successful = false;
         }
      } catch (NullPointerException e) {
         Logger.error("get error failed ", e);
         return e.getMessage();
      }
      if (successful) {
         return null;
      }
      try {
         return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n"
                 + readErrorStream(connection);
      } catch (IOException | NullPointerException e) {
         Logger.error("get error failed ", e);
         return e.getMessage();
      }
   }
}
