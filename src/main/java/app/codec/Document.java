/*
 * Bundles a document's id, name, code, count, point array, nine nested Parcelable parts, a byte
 * payload, a flag and a score. It writes them to a Parcel as fields 2 through 18 inside one object
 * header. Field ids rise in the order of the writes, and CREATOR supplies the Parcelable.Creator
 * for the reverse direction.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.CollectionsHelper;

public final class Document extends AbstractParcelable {

	public Document() {
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Every field write must fall between this call and finishObjectHeader, which takes the
		// value returned here.
		int header = CollectionsHelper.beginObjectHeader(dest, 20293);
		CollectionsHelper.writeInt(dest, 2, this.id);
		CollectionsHelper.writeString(dest, 3, this.name);
		CollectionsHelper.writeString(dest, 4, this.code);
		CollectionsHelper.writeInt(dest, 5, this.count);
		// The Point array is written as a typed array under field 6, and the caller's flags are
		// passed along.
		CollectionsHelper.writeTypedArray(dest, 6, this.points, flags);
		CollectionsHelper.writeParcelable(dest, 7, this.header, flags);
		CollectionsHelper.writeParcelable(dest, 8, this.icon, flags);
		CollectionsHelper.writeParcelable(dest, 9, this.theme, flags);
		CollectionsHelper.writeParcelable(dest, 10, this.meta, flags);
		CollectionsHelper.writeParcelable(dest, 11, this.layout, flags);
		CollectionsHelper.writeParcelable(dest, 12, this.style, flags);
		CollectionsHelper.writeParcelable(dest, 13, this.badge, flags);
		CollectionsHelper.writeParcelable(dest, 14, this.stamp, flags);
		CollectionsHelper.writeParcelable(dest, 15, this.seal, flags);
		CollectionsHelper.writeByteArray(dest, 16, this.payload);
		CollectionsHelper.writeBoolean(dest, 17, this.flagged);
		CollectionsHelper.writeDouble(dest, 18, this.score);
		CollectionsHelper.finishObjectHeader(dest, header);
	}

	/**
	 * Field names do not match parameter types one to one. icon holds a Dimensions, theme an Icon,
	 * style a Theme, badge an AccountInfo, stamp a Badge and seal a Stamp.
	 */
	public Document(int id, String name, String code, int count, Point[] points, LabeledValue header,
	                Dimensions icon, Icon theme, TitledRecord meta, Layout layout, Theme style, AccountInfo badge,
	                Badge stamp, Stamp seal, byte[] payload, boolean flagged, double score) {
		this.id = id;
		this.name = name;
		this.payload = payload;
		this.code = code;
		this.count = count;
		this.points = points;
		this.flagged = flagged;
		this.score = score;
		this.header = header;
		this.icon = icon;
		this.theme = theme;
		this.meta = meta;
		this.layout = layout;
		this.style = style;
		this.badge = badge;
		this.stamp = stamp;
		this.seal = seal;
	}

	public static final Parcelable.Creator<Document> CREATOR = new DocumentCreator();
	public int id;
	public String name;
	public String code;
	public int count;
	public Point[] points;
	public LabeledValue header;
	public Dimensions icon;
	public Icon theme;
	public TitledRecord meta;
	public Layout layout;
	public Theme style;
	public AccountInfo badge;
	public Badge stamp;
	public Stamp seal;
	public byte[] payload;
	public boolean flagged;
	public double score;
}
