/*
 * Gives typed access to the dialog_area_layout views: close and sure texts and an
 * OptionsPickerView from the imported picker library. inflate hands the inflated root to bind,
 * which checks close, the picker and sure in that order and builds the binding only when all
 * exist. The first missing one is named in the thrown NullPointerException.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;
import com.zyyoona7.picker.OptionsPickerView;

public final class DialogAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final OptionsPickerView opvThreeLinkage;

  @NonNull
  public final TextView sure;

  private DialogAreaLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull OptionsPickerView opvThreeLinkage, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.opvThreeLinkage = opvThreeLinkage;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When a parent is given it only shapes the layout params,
    // and attaching happens below on request.
    View root = inflater.inflate(R.layout.dialog_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.opv_three_linkage;
      // The lookup result is assigned to the picker type, so a view with this ID of another class
      // throws ClassCastException instead of reaching the null check.
      OptionsPickerView opvThreeLinkage = rootView.findViewById(id);
      if (opvThreeLinkage == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogAreaLayoutBinding((LinearLayout) rootView, close, opvThreeLinkage, sure);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message names
    // a resource such as one ending in id/sure rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
