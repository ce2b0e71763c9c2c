/*
 * Binds the activity_about_us layout to typed fields. inflate turns the layout into views and
 * hands the root to bind, which looks up five required child views by id and fails fast if any is
 * absent. The resulting object keeps the root LinearLayout and exposes each child as a final field
 * that is non-null by construction.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMian;

  @NonNull
  public final LinearLayout llPing;

  @NonNull
  public final LinearLayout llYin;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMian, @NonNull LinearLayout llPing, @NonNull LinearLayout llYin,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMian = llMian;
    this.llPing = llPing;
    this.llYin = llYin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; attaching happens below, where a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a view is missing it still holds that view's id for
      // the error below; lookups stop at the first missing view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_mian;
      LinearLayout llMian = rootView.findViewById(id);
      if (llMian == null) {
        break missingId;
      }

      id = R.id.ll_ping;
      LinearLayout llPing = rootView.findViewById(id);
      if (llPing == null) {
        break missingId;
      }

      id = R.id.ll_yin;
      LinearLayout llYin = rootView.findViewById(id);
      if (llYin == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, llMian, llPing, llYin,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
