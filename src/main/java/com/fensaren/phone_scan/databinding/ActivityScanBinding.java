/*
 * View binding for the scan screen. getRoot returns the FrameLayout stored in rootLayout.
 */
package com.fensaren.phone_scan.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
