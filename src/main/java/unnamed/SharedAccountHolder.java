/*
 * Holds one Account constant named "shared" of type "mobstore".
 */
package unnamed;

import android.accounts.Account;

public final class SharedAccountHolder {
    public static final Account SHARED_ACCOUNT =
            new Account("shared", "mobstore");
}
