/*
 * Gives typed access to the common_titlebar_layout views: a back image, left, right and title
 * texts, and the root LinearLayout a second time as llCommon. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves the four child views by ID in order and throws,
 * naming the first one that is missing. llCommon needs no lookup because it is the root itself.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;

public final class CommonTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  /**
   * Holds the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final TextView tvCommonLeft;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  private CommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull LinearLayout llCommon,
      @NonNull TextView tvCommonLeft, @NonNull TextView tvCommonRight,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llCommon = llCommon;
    this.tvCommonLeft = tvCommonLeft;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens just below, and only works with a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      // The root is taken directly as llCommon rather than searched for, so id is not changed and
      // this step can never be the reported missing view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llCommon = (LinearLayout) rootView;

      id = R.id.tv_common_left;
      // If tv_common_left is absent, id still equals R.id.tv_common_left when the break runs, and
      // that name goes into the exception message.
      TextView tvCommonLeft = rootView.findViewById(id);
      if (tvCommonLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new CommonTitlebarLayoutBinding((LinearLayout) rootView, ivCommonBack, llCommon,
          tvCommonLeft, tvCommonRight, tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
