/*
 * Rebuilds a LabeledValue from a Parcel. Inside a validated object header it reads field 2 as an
 * int and fields 3, 4 and 5 as strings. It skips unknown ids and leaves missing fields at 0 or
 * null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        int number = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field, while the whole header is passed
            // on to the reading calls.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            third = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    first = SafeParcelReader.createString(parcel, header);
                }
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }

        // ensureAtEnd checks that the loop stopped exactly at the header's end. The values then go
        // to LabeledValue in field order, 2 to 5.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledValue(number, first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledValue[size];
    }
}
