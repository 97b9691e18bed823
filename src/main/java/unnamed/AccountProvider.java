/*
 * Binder interface whose one call returns an Android Account. AccountStub is its abstract base and
 * passes null to BinderBase.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountProvider extends IInterface {
  Account getAccount() throws RemoteException;

  abstract class AccountStub extends BinderBase implements AccountProvider {
    public static final int DEFAULT_FLAGS = 0;

    protected AccountStub() {
      super(null);
    }
  }
}
