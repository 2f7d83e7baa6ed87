/*
 * Rebuilds a Parts from a Parcel. Each loop pass reads an int header while dataPosition is below
 * the bound returned by t, and the field id in that header picks one of seven locals: a
 * PartHeader, two strings, three typed arrays and a string array; other ids are passed to s. The
 * locals go to the Parts constructor in id order, so an id absent from the parcel leaves its
 * argument null and a repeated id keeps the last value read.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PartsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = SafeParcelReader.t(parcel);
    PartHeader header = null;
    String str = null;
    String str2 = null;
    PartEntry[] entries = null;
    PartDetail[] details = null;
    String[] strArr = null;
    PartExtra[] extras = null;
    while (parcel.dataPosition() < t) {
      int k = parcel.readInt();
      // The low 16 bits of the header are the field id.
      switch ((char) k) {
        case 1:
          header = SafeParcelReader.e(parcel, k, PartHeader.CREATOR);
          break;
        case 2:
          str = SafeParcelReader.f(parcel, k);
          break;
        case 3:
          str2 = SafeParcelReader.f(parcel, k);
          break;
        case 4:
          entries = SafeParcelReader.h(parcel, k, PartEntry.CREATOR);
          break;
        case 5:
          details = SafeParcelReader.h(parcel, k, PartDetail.CREATOR);
          break;
        case 6:
          strArr = SafeParcelReader.g(parcel, k);
          break;
        case 7:
          extras = SafeParcelReader.h(parcel, k, PartExtra.CREATOR);
          break;
        default:
          SafeParcelReader.s(parcel, k);
          break;
      }
    }
    SafeParcelReader.j(parcel, t);
    return new Parts(header, str, str2, entries, details, strArr, extras);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Parts[size];
  }
}
