/*
 * Rebuilds a StringFields from a Parcel holding up to fourteen string fields. The loop reads an
 * int header while dataPosition is below the bound returned by t, reads the string for ids 1 to 14
 * with f, and passes any other id to s. An absent id leaves its string null, and a repeated id
 * keeps the last value read.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = SafeParcelReader.t(parcel);
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    String str7 = null;
    String str8 = null;
    String str9 = null;
    String str10 = null;
    String str11 = null;
    String str12 = null;
    String str13 = null;
    String str14 = null;
    while (parcel.dataPosition() < t) {
      int k = parcel.readInt();
      // The low 16 bits of the header are the field id.
      switch ((char) k) {
        case 1:
          // Id 1 lands in str2 and id 2 in str, but the constructor takes str2 first and str
          // second, so arguments still follow id order: a parcel with id 1 "a" and id 2 "b" passes
          // "a" then "b".
          str2 = SafeParcelReader.f(parcel, k);
          break;
        case 2:
          str = SafeParcelReader.f(parcel, k);
          break;
        case 3:
          str3 = SafeParcelReader.f(parcel, k);
          break;
        case 4:
          str4 = SafeParcelReader.f(parcel, k);
          break;
        case 5:
          str5 = SafeParcelReader.f(parcel, k);
          break;
        case 6:
          str6 = SafeParcelReader.f(parcel, k);
          break;
        case 7:
          str7 = SafeParcelReader.f(parcel, k);
          break;
        case 8:
          str8 = SafeParcelReader.f(parcel, k);
          break;
        case 9:
          str9 = SafeParcelReader.f(parcel, k);
          break;
        case 10:
          str10 = SafeParcelReader.f(parcel, k);
          break;
        case 11:
          str11 = SafeParcelReader.f(parcel, k);
          break;
        case 12:
          str12 = SafeParcelReader.f(parcel, k);
          break;
        case 13:
          str13 = SafeParcelReader.f(parcel, k);
          break;
        case 14:
          str14 = SafeParcelReader.f(parcel, k);
          break;
        default:
          SafeParcelReader.s(parcel, k);
          break;
      }
    }
    SafeParcelReader.j(parcel, t);
    // Arguments three to fourteen match ids 3 to 14 one for one.
    return new StringFields(str2, str, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringFields[size];
  }
}
