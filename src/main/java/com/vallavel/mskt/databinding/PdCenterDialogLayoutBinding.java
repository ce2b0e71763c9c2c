/*
 * Binds the pd_center_dialog_layout views: a LinearLayout root, three TextViews named close, sure
 * and text, and the EditText etContent. Callers get an instance from either inflate overload or
 * from bind on an existing view. bind resolves the four ids in a fixed order, and the first one
 * that is absent ends the search with an exception naming it.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;

public final class PdCenterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  private PdCenterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EditText etContent, @NonNull TextView sure, @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.etContent = etContent;
    this.sure = sure;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdCenterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdCenterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pd_center_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdCenterDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if close is found but et_content is not, id still holds the et_content id at the
    // break, so the message ends in id/et_content and sure and text are never searched.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Each view reaches the constructor only after its null check passed, which the NonNull
      // annotations on the fields rely on.
      return new PdCenterDialogLayoutBinding((LinearLayout) rootView, close, etContent, sure, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
