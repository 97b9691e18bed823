/*
 * Gathers ANR report files from the report directory and loads each one. It keeps the valid
 * reports, sorts them with AnrReportComparator and sends up to five of them as a JSON array
 * labelled anr_reports. Any throwable raised along the way goes to ErrorReporter3 rather than
 * escaping.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class AnrReporter {

    static {
        new AnrReporter();
    }

    public static final AtomicBoolean reported = new AtomicBoolean(false);

    public static final void reportAnrs() {
        // Returns early when ErrorReporter3 lists this class among its crashing classes.
        if (ErrorReporter3.crashingClasses.contains(AnrReporter.class)) {
            return;
        }
        try {
            if (FeatureGate.isRestricted()) {
                return;
            }
            File[] tombstones;
            File folder = ReportFiles.getReportDir();
            if (folder == null) {
                tombstones = new File[0];
            } else {
                File[] tombs = folder.listFiles(new AnrFileFilter());
                // listFiles returns null when the folder is not a readable directory, so an empty
                // array is used instead.
                tombstones = tombs == null ? new File[0] : tombs;
            }

            List<InstrumentData> anrReports = new ArrayList<>(tombstones.length);
            for (File tombstone : tombstones) {
                anrReports.add(InstrumentData.Loader.load(tombstone));
            }
            List<InstrumentData> validReports = new ArrayList<>();
            for (InstrumentData report : anrReports) {
                if (report.isValid()) {
                    validReports.add(report);
                }
            }
            // Invalid reports are dropped before sorting, so the comparator only sees reports that
            // pass isValid.
            anrReports = ListUtils.sortedWith(validReports, new AnrReportComparator());

            // Send at most the first five reports.
            JSONArray reportsArray = new JSONArray();
            // With three valid reports the bound is min(3, 5) = 3.
            Iterator iterator = Ranges.until(0, Math.min(anrReports.size(), 5)).iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                reportsArray.put(anrReports.get(((IntIterator) iterator).nextInt()));
            }

            // The callback gets the full sorted valid list, which may hold more entries than the
            // five that were sent.
            ReportFiles.sendReports("anr_reports", reportsArray, new AnrReportsCallback(anrReports));
        } catch (Throwable th) {
            ErrorReporter3.handleThrowable(AnrReporter.class, th);
        }
    }
}
