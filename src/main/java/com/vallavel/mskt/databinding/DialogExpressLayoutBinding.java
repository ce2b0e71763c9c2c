/*
 * Gives typed access to dialog_express_layout: close and sure TextViews and a WheelView from the
 * imported wheel library. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks the three views up by ID, stops at the first missing one and throws with its resource
 * name; only a full set yields a binding.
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
import com.zyyoona7.wheel.WheelView;

public final class DialogExpressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView sure;

  @NonNull
  public final WheelView wheelView;

  private DialogExpressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView sure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.close = close;
    this.sure = sure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the addView below is
    // the one place where attaching occurs.
    View root = inflater.inflate(R.layout.dialog_express_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // If wheel_view exists but is not a WheelView, the typed assignment throws
      // ClassCastException rather than reaching the null check.
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogExpressLayoutBinding((LinearLayout) rootView, close, sure, wheelView);
    }
    // Reached only through a break, so id holds the first failing lookup, for example R.id.sure
    // when close exists but sure does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
