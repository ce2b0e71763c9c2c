/*
 * Gives typed access to ten views of the activity_settting layout: two ImageViews, four
 * LinearLayouts and four TextViews. inflate builds the tree and hands it to bind. bind locates
 * each view by id from iv_back to tv_phone and throws with the name of the first id it cannot
 * find. A successful bind yields an object holding only non-null, final references alongside the
 * LinearLayout root.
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

public final class ActivitySetttingBinding implements ViewBinding {
  /**
   * Never reassigned; getRoot returns the same instance that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  /**
   * Argument order follows bind's lookups. Only bind invokes it, after all ten checks have passed.
   */
  private ActivitySetttingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull LinearLayout llImg, @NonNull LinearLayout llNian,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llPhone, @NonNull TextView tvExit,
      @NonNull TextView tvNian, @NonNull TextView tvNick, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.llNian = llNian;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.tvExit = tvExit;
    this.tvNian = tvNian;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent or container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root, so bind always receives it
    // rather than a parent.
    View root = inflater.inflate(R.layout.activity_settting, parent, false);
    if (attachToParent) {
      // Throws if parent is null here, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById matches rootView itself or any descendant. A view of a different class under
      // this id throws a ClassCastException on assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only without a break. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivitySetttingBinding((LinearLayout) rootView, ivBack, ivImg, llImg, llNian,
          llNick, llPhone, tvExit, tvNian, tvNick, tvPhone);
    }
    // The failing id is turned into its resource name. For example, if ll_nick is absent, iv_back
    // through ll_nian were found, the exception names ll_nick, and the four lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
