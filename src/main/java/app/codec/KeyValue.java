/*
 * Immutable string pair, written to a Parcel inside one object header with the key as field 1 and
 * the value as field 2. CREATOR supplies the matching Parcelable.Creator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class KeyValue extends AbstractParcelable {

	public static final Parcelable.Creator<KeyValue> CREATOR = new KeyValueCreator();
	public final String key;
	public final String value;

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = CollectionsHelper.beginObjectHeader(parcel, 20293);
		CollectionsHelper.writeString(parcel, 1, this.key);
		CollectionsHelper.writeString(parcel, 2, this.value);
		CollectionsHelper.finishObjectHeader(parcel, header);
	}
}
