/*
 * Pairs an int type with a string array and writes them to a Parcel as fields 2 and 3 inside one
 * object header. CREATOR supplies the Parcelable.Creator for reading.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class StringArrayParcel extends AbstractParcelable {

   public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();

   public int type;
   public String[] values;

   /**
    * The no-argument constructor leaves type at 0 and values null.
    */
   public StringArrayParcel() {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = CollectionsHelper.beginObjectHeader(parcel, 20293);
      CollectionsHelper.writeInt(parcel, 2, this.type);
      CollectionsHelper.writeStringArray(parcel, 3, this.values);
      CollectionsHelper.finishObjectHeader(parcel, header);
   }

   public StringArrayParcel(int type, String[] values) {
      this.type = type;
      this.values = values;
   }
}
