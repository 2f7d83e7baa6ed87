/*
 * Holds a rank, a title and a subtitle, written to a Parcel inside one object header as field 2
 * for the title, field 3 for the subtitle and field 4 for the rank. CREATOR supplies the reader.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class TitledRecord extends AbstractParcelable {

	public TitledRecord() {
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = CollectionsHelper.beginObjectHeader(dest, 20293);
		CollectionsHelper.writeString(dest, 2, this.title);
		CollectionsHelper.writeString(dest, 3, this.subtitle);
		CollectionsHelper.writeInt(dest, 4, this.rank);
		CollectionsHelper.finishObjectHeader(dest, header);
	}

	/**
	 * The constructor takes rank first, even though rank is written last as field 4.
	 */
	public TitledRecord(int rank, String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
		this.rank = rank;
	}

	public static final Parcelable.Creator<TitledRecord> CREATOR = new TitledRecordCreator();
	public int rank;
	public String title;
	public String subtitle;
}
