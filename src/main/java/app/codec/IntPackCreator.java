/*
 * Rebuilds an IntPack from a Parcel by reading field-tagged values inside an object header. Ids 2,
 * 3, 4 and 6 give four ints and id 5 gives a long. Unknown ids are skipped, and absent fields keep
 * their zero defaults. The long from id 5 is passed last to the constructor, after the int from id
 * 6.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPackCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      long longValue = 0L;
      int first = 0;
      int second = 0;
      int third = 0;
      int fourth = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header int, while the full header still goes to
         // the read and skip calls.
         char fieldId = (char) header;
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  if (fieldId != 5) {
                     if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                     }

                     fourth = SafeParcelReader.readInt(parcel, header);
                     continue;
                  }

                  longValue = SafeParcelReader.readLong(parcel, header);
                  continue;
               }

               third = SafeParcelReader.readInt(parcel, header);
               continue;
            }

            second = SafeParcelReader.readInt(parcel, header);
            continue;
         }

         first = SafeParcelReader.readInt(parcel, header);
      }

      // ensureAtEnd checks that reading stopped exactly at the end returned by
      // validateObjectHeader.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new IntPack(first, second, third, fourth, longValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new IntPack[size];
   }
}
