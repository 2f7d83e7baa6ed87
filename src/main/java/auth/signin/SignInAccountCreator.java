/*
 * Rebuilds a SignInAccount from a Parcel in the SafeParcel layout, reading ids 4 and 8 as strings
 * and id 7 as a nested GoogleSignInAccount; every other id falls to the final else branch.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // The two strings start empty rather than null, so a parcel without ids 4 or 8 still
        // yields non-null strings; the account stays null when id 7 is absent.
        String field4 = "";
        String field8 = "";
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The nested ifs test the low 16 bits of the header, where '\b' is id 8.
            char c = (char) header;
            if (c != 4) {
                if (c != 7) {
                    if (c != '\b') {
                        SafeParcelReader.s(parcel, header);
                    } else {
                        field8 = SafeParcelReader.f(parcel, header);
                    }
                } else {
                    googleSignInAccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
                }
            } else {
                field4 = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new SignInAccount(field4, googleSignInAccount, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
