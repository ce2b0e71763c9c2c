/*
 * Wraps the item_banner layout, whose LinearLayout root holds a single RoundImageView with the ID
 * iv_banner. inflate creates the view and passes it to bind. bind returns a binding only if that
 * image view is present. Otherwise it throws a NullPointerException naming iv_banner. A root that
 * is not a LinearLayout fails at the cast.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;
import com.vallavel.mskt.widget.RoundImageView;

@SuppressWarnings("all")
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBanner;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so it gets matching layout params, but it is attached
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the searched ID when the break happens, which lets the code after the block report
    // which view was missing.
    missingId: {
      id = R.id.iv_banner;
      // findViewById returns a generic type, so if a view with this ID were not a RoundImageView,
      // the assignment would throw ClassCastException.
      RoundImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemBannerBinding((LinearLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
