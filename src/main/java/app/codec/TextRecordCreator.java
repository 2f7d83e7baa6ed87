package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String first = null;
        String second = null;
        String third = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                number = SafeParcelReader.o(parcel, header);
            } else if (fieldId == '\u0002') {
                first = SafeParcelReader.f(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.f(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.s(parcel, header);
            } else {
                third = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new TextRecord(number, first, second, third);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TextRecord[size];
    }
}
