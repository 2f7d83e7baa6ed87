/*
 * Rebuilds GoogleSignInOptions from a Parcel in the SafeParcel layout, using the same header loop
 * as the account creator. The header's low 16 bits select one of ids 1 to 10, other ids go to the
 * default branch, and absent fields keep null, 0 or false. Values reach the constructor in id
 * order, except that the id 9 extension list first goes through another GoogleSignInOptions call.
 */
package auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        ArrayList extensions = null;
        ArrayList scopes = null;
        Account account = null;
        String field7 = null;
        String field8 = null;
        String field10 = null;
        int versionCode = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 8, 9 and 10 appear as the chars '\b', '\t' and '\n'; ids 4 to 6 are booleans
            // that stay false when absent.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    scopes = SafeParcelReader.i(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.e(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    flag4 = SafeParcelReader.k(parcel, header);
                    break;
                case 5:
                    flag5 = SafeParcelReader.k(parcel, header);
                    break;
                case 6:
                    flag6 = SafeParcelReader.k(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.f(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.f(parcel, header);
                    break;
                case '\t':
                    extensions = SafeParcelReader.i(parcel, header, x3.OptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    field10 = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new GoogleSignInOptions(versionCode, scopes, account, flag4, flag5, flag6, field7, field8, GoogleSignInOptions.v0(extensions), field10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
