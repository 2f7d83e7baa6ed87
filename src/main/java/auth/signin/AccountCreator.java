/*
 * Rebuilds a GoogleSignInAccount from a Parcel in the SafeParcel layout. The opening
 * SafeParcelReader call gives the end position. The loop then reads one header int per field, uses
 * its low 16 bits as the field id to pick a reader, and sends ids outside 1 to 12 to the default
 * branch. The closing call is given the same end. Fields missing from the parcel keep their
 * initial null or 0, and the twelve values are passed to the constructor in id order.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        int versionCode = 0;
        String field9 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        Uri uri = null;
        String field5 = null;
        String field7 = null;
        ArrayList scopes = null;
        String field11 = null;
        String field12 = null;
        long field8 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the id; the escaped cases are
            // ids 8 ('\b'), 9 ('\t'), 10 ('\n') and 12 ('\f').
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.f(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.e(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.f(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.p(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.f(parcel, header);
                    break;
                case '\n':
                    scopes = SafeParcelReader.i(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.f(parcel, header);
                    break;
                case '\f':
                    field12 = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new GoogleSignInAccount(versionCode, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; every slot starts null.
        return new GoogleSignInAccount[i];
    }
}
