/*
 * When onCompleted receives true, collects saved error report files and keeps those that carry a
 * message. It sorts them and sends up to 1000 as one JSON array under error_reports. The full
 * sorted list, not only the part that was sent, is handed to ErrorReportsCallback. failWithMessage
 * is a separate helper that always throws.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ErrorReportSender implements FeatureManager.Callback {

    /**
     * Appends obj through StringBuilder.append, so a null obj appears as the text null.
     */
    public static void failWithMessage(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onCompleted(boolean z) {
        if (z) {
            com.facebook.g sdkState = com.facebook.g.a_4;
            // Sending needs q.c() to return true and RestrictionChecker.isRestricted() to return
            // false; otherwise no file is read.
            if (com.facebook.q.c() && !RestrictionChecker.isRestricted()) {
                File reportDir = ReportFiles.getReportDir();
                // A missing report directory yields an empty array, so the loop is skipped and an
                // empty batch is still sent.
                File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(new ErrorReportFileFilter());
                ArrayList arrayList = new ArrayList();
                int length = listFiles.length;
                int index = 0;
                while (index < length) {
                    File file = listFiles[index];
                    ErrorReport report = new ErrorReport();
                    String name = file.getName();
                    report.filename = name;
                    JSONObject json = ReportFiles.readJson(name);
                    if (json != null) {
                        report.timestamp = json.optLong("timestamp", 0L);
                        report.errorMessage = json.optString("error_message", null);
                    }
                    // A file whose JSON read returned null keeps a null message and is dropped.
                    // When JSON is present, optLong gives 0 for a missing timestamp, so the
                    // presence of error_message decides.
                    if (report.errorMessage != null) {
                        if (report.timestamp != null) {
                            arrayList.add(report);
                        }
                    }
                    index++;
                }
                CollectionUtils.sortWith(arrayList, new ErrorReportComparator());
                JSONArray jsonArray = new JSONArray();
                // Takes at most the first 1000 entries of the sorted list for the payload.
                for (int i = 0; i < arrayList.size() && i < 1000; i++) {
                    jsonArray.put(arrayList.get(i));
                }
                ReportFiles.sendReports("error_reports", jsonArray, new ErrorReportsCallback(arrayList));
            }
        }
    }
}
