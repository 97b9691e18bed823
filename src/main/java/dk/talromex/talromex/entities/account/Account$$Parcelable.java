/*
 * Wraps an Account so Android can carry it in a Parcel, and rebuilds one from a Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which other wrappers can call with a shared collection. An instance already met in
 * that collection is written as its key alone, and read returns the instance already built for
 * that key, so repeated references come back as one object.
 */
package dk.talromex.talromex.entities.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable
    implements Parcelable, ParcelWrapper<Account>
{

    private Account account$$0;
    public static final Account$$Parcelable.Creator<Account$$Parcelable> CREATOR = new Account$$Parcelable.Creator<Account$$Parcelable>() {


        public Account$$Parcelable createFromParcel(Parcel parcel) {
            return new Account$$Parcelable(Account$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Account$$Parcelable[] newArray(int size) {
            return new Account$$Parcelable[size] ;
        }

    }
    ;

    public Account$$Parcelable(Account account$$2) {
        account$$0 = account$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Account$$Parcelable.write(account$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Account account$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in the collection; any other value means it was
        // written earlier in this parcel and only its key is needed.
        int identity = identityMap.getKey(account$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(account$$1));
            // The field order here must match read exactly: key, then balanceAmount as a float,
            // then balanceCurrency as a string.
            parcel.writeFloat(account$$1.balanceAmount);
            parcel.writeString(account$$1.balanceCurrency);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Account getParcel() {
        return account$$0 ;
    }

    public static Account read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A key that is still reserved belongs to an instance whose fields are still being
                // read, so returning it would hand out a half-built object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Account)identityMap.get(identity));
            }
        } else {
            int parcelerKey$$0 = identityMap.reserve();
            Account account$$0 = new Account();
            identityMap.put(parcelerKey$$0, account$$0);
            account$$0 .balanceAmount = parcel.readFloat();
            account$$0 .balanceCurrency = parcel.readString();
            identityMap.put(identity, account$$0);
            Account account$$1 = account$$0;
            return account$$1;
        }
    }


}
