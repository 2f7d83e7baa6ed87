/*
 * Holds account contact strings and two RangeSettings, and writes them to a Parcel as numbered
 * fields 2 through 8 inside one object header. CREATOR supplies the Parcelable.Creator used to
 * rebuild instances.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class AccountInfo extends AbstractParcelable {

	public AccountInfo() {
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value returned here is passed to finishObjectHeader after the last field, so every
		// field write must stay between these two calls.
		int header = CollectionsHelper.beginObjectHeader(parcel, 20293);
		CollectionsHelper.writeString(parcel, 2, this.name);
		CollectionsHelper.writeString(parcel, 3, this.email);
		CollectionsHelper.writeString(parcel, 4, this.phone);
		CollectionsHelper.writeString(parcel, 5, this.address);
		CollectionsHelper.writeString(parcel, 6, this.city);
		// The two RangeSettings go under field ids 7 and 8, and the caller's flags are passed
		// along with each.
		CollectionsHelper.writeParcelable(parcel, 7, this.primary, flags);
		CollectionsHelper.writeParcelable(parcel, 8, this.secondary, flags);
		CollectionsHelper.finishObjectHeader(parcel, header);
	}

	public AccountInfo(String name, String email, String phone,
	                   String address, String city,
	                   RangeSettings primarySettings, RangeSettings secondarySettings) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.address = address;
		this.city = city;
		this.primary = primarySettings;
		this.secondary = secondarySettings;
	}

	public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
	public String name;
	public String email;
	public String phone;
	public String address;
	public String city;
	public RangeSettings primary;
	public RangeSettings secondary;
}
