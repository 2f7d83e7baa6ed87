/*
 * Routes a sort checkbox's checked state to one of four selection methods on SortDialogFragment,
 * chosen by the option code fixed at construction; both checking and unchecking are forwarded.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import android.widget.CompoundButton;

public final class SortOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 calls selectFileSizeAsc, 1 selectTitleAz and 2 selectYear; any other value, such as 3 or -1,
   * reaches selectDateSavedDesc.
   */
  public final int option;
  public final SortDialogFragment fragment;

  public SortOptionCheckListener(SortDialogFragment fragment, int option) {
    this.option=option;
    this.fragment=fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton $noName_0, boolean isChecked) {
    switch (option) {
      case 0:
        this.fragment.selectFileSizeAsc(isChecked);
        break;
      case 1:
        this.fragment.selectTitleAz(isChecked);
        break;
      case 2:
        this.fragment.selectYear(isChecked);
        break;
      default:
        this.fragment.selectDateSavedDesc(isChecked);
        break;
    }
  }
}
