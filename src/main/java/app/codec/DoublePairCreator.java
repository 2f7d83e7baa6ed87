/*
 * Parcelable.Creator that rebuilds a DoublePair by reading int headers while the data position is
 * below end, sending ids 1 and 2 to first and second and others to SafeParcelReader.s.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // An absent field leaves 0.0 in the pair.
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id, so header 0x00040002
            // gives id 2.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = SafeParcelReader.l(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.s(parcel, header);
            } else {
                second = SafeParcelReader.l(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new DoublePair(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
