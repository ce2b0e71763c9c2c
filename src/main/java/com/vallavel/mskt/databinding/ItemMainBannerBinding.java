/*
 * Binds the item_main_banner layout, whose root is a single RectImageView with no children.
 * inflate passes the new view to bind. bind rejects null and casts the view, so a root of any
 * other type throws ClassCastException.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;
import com.vallavel.mskt.widget.RectImageView;

@SuppressWarnings("all")
public final class ItemMainBannerBinding implements ViewBinding {
  @NonNull
  private final RectImageView rootView;

  private ItemMainBannerBinding(@NonNull RectImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RectImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below, never by the inflater.
    View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is the only thing that stops a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainBannerBinding((RectImageView) rootView);
  }
}
