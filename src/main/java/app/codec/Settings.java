/*
 * Copies key, count and extras from a Builder, casting each one to Key, Integer and Extras.
 */
package app.codec;

public final class Settings {

	public final Key key;
	public final Integer count;
	public final Extras extras;

	public Settings(Builder builder) {
		key = (Key) builder.key;
		count = (Integer) builder.count;
		extras = (Extras) builder.extras;
	}

}
