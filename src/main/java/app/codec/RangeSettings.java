/*
 * Holds width, height and depth bounds plus an inclusive flag and a label. It writes them to a
 * Parcel inside one object header: the six ints as fields 2 to 7, the flag as field 8 and the
 * label as field 9. CREATOR supplies the Parcelable.Creator for reading.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class RangeSettings extends AbstractParcelable {

   public static final Parcelable.Creator<RangeSettings> CREATOR = new RangeSettingsCreator();

   public boolean inclusive;
   public String label;
   public int minWidth;
   public int maxWidth;
   public int minHeight;
   public int maxHeight;
   public int minDepth;
   public int maxDepth;

   public RangeSettings() {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = CollectionsHelper.beginObjectHeader(parcel, 20293);
      CollectionsHelper.writeInt(parcel, 2, this.minWidth);
      CollectionsHelper.writeInt(parcel, 3, this.maxWidth);
      CollectionsHelper.writeInt(parcel, 4, this.minHeight);
      CollectionsHelper.writeInt(parcel, 5, this.maxHeight);
      CollectionsHelper.writeInt(parcel, 6, this.minDepth);
      CollectionsHelper.writeInt(parcel, 7, this.maxDepth);
      CollectionsHelper.writeBoolean(parcel, 8, this.inclusive);
      CollectionsHelper.writeString(parcel, 9, this.label);
      CollectionsHelper.finishObjectHeader(parcel, header);
   }

   /**
    * Parameters come in min/max pairs for width, height and depth, followed by the flag and the
    * label. No ordering between a min and its max is enforced here.
    */
   public RangeSettings(int minWidth, int maxWidth, int minHeight, int maxHeight, int minDepth, int maxDepth, boolean inclusive, String label) {
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.minDepth = minDepth;
      this.maxDepth = maxDepth;
      this.inclusive = inclusive;
      this.label = label;
   }
}
