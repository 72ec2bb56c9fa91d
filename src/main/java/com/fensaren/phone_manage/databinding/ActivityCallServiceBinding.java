/*
 * Holds the root ConstraintLayout of a view binding and returns it from getRoot, as the
 * ViewBinding interface requires.
 */
package com.fensaren.phone_manage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallServiceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
