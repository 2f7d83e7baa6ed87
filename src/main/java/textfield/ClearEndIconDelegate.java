/*
 * An end-icon delegate whose clear() resets the layout's end-icon click listener, drawable and
 * content description to null.
 */
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearEndIconDelegate extends EndIconDelegate {

  public ClearEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public final void clear() {
    TextInputLayout textInputLayout = this.textInputLayout;
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconDrawable(null);
    textInputLayout.setEndIconContentDescription(null);
  }
}
