/*
 * Runs one of several tasks, chosen by index, against a single stored argument. The tasks convert
 * an aspect ratio, read screen arguments, count listing pictures or create a file-backed shared
 * counter. Any Throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import dk.talromex.composables.rows.RentalAdListingViewKt;
import dk.talromex.domain.model.pictures.AspectRatio;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity;
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity;

import java.io.File;
import java.util.List;

public final class MultiTaskCallable implements Function0 {
    public final Object arg;
    public final int index;

    public MultiTaskCallable(int i, Object obj) {
        this.index = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        try {
            // Indexes 0 to 4 pick their matching task; any other value runs the phone verification
            // argument read.
            switch (this.index) {
                case 0:
                    return AspectRatio.toLandscapeRatio((AspectRatio) this.arg);
                case 1:
                    FileHolder fileHolder = (FileHolder) this.arg;
                    // The directory's absolute path and the file name are joined by plain string
                    // concatenation.
                    File file = new File(fileHolder.directory.getAbsolutePath() + fileHolder.fileName);
                    FileHolder.ensureExists(file);
                    SharedCounterLoader.Handle handle = null;
                    // The file is opened with fixed mode flags, and the finally block closes the
                    // descriptor on every path, including when a native call throws.
                    ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 939524096);
                    try {
                        NativeSharedCounter nativeSharedCounter = SharedCounterLoader.instance.nativeSharedCounter;
                        // Three failures leave handle null: a missing native library, a nonzero
                        // truncate result or a negative counter value. The first is reported as an
                        // error; the other two only log a warning.
                        if (nativeSharedCounter != null) {
                            int fd = open.getFd();
                            if (nativeSharedCounter.nativeTruncateFile(fd) == 0) {
                                long nativeCreateSharedCounter = nativeSharedCounter.nativeCreateSharedCounter(fd);
                                if (nativeCreateSharedCounter >= 0) {
                                    handle = new SharedCounterLoader.Handle(nativeSharedCounter, nativeCreateSharedCounter);
                                } else {
                                    DataStoreLog.warn("Failed to mmap counter file");
                                }
                            } else {
                                DataStoreLog.warn("Failed to truncate counter file");
                            }
                        } else {
                            CoroutineErrors.report("DataStore failed to load the native library to create SharedCounter.");
                        }
                    } finally {
                        open.close();
                    }
                    // A failed native step yields null instead of an exception, so callers must be
                    // ready for no counter.
                    return handle;
                case 2:
                    return RentalAdDamageActivity.readArgs((RentalAdDamageActivity) this.arg);
                case 3:
                    return RentalAdListingViewKt.countActionSheetPictures((List) this.arg);
                case 4:
                    return RentalContractUnlockGsmActivity.readArgs((RentalContractUnlockGsmActivity) this.arg);
                default:
                    return VerifyPhoneNumberActivity.readArgs((VerifyPhoneNumberActivity) this.arg);
            }
        } catch (Throwable throwable) {
            // The caught Throwable is rethrown as is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable keeps its own
        // type; the call site infers T as RuntimeException.
        throw (T) thrown;
    }
}
