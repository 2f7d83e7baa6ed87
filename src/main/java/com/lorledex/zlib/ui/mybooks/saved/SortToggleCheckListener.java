/*
 * Routes a sort toggle's checked state to one of three selection methods on SortDialogFragment,
 * picked by the option code given at construction; both states are passed through.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import android.widget.CompoundButton;

public final class SortToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 calls selectDateSavedAsc and 1 selectTitleZa; every other value, for example 2 or -1, ends
   * in selectFileSizeDesc.
   */
  public final int option;
  public final SortDialogFragment fragment;
  public SortToggleCheckListener(SortDialogFragment fragment,int option) {
    this.option=option;
    this.fragment=fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton $noName_0, boolean isChecked) {
    switch (this.option) {
      case 0:
        this.fragment.selectDateSavedAsc(isChecked);
        break;
      case 1:
        this.fragment.selectTitleZa(isChecked);
        break;
      default:
        this.fragment.selectFileSizeDesc(isChecked);
        break;
    }
  }
}
