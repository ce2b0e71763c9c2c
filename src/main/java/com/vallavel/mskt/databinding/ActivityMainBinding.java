/*
 * Gives typed access to the fifteen views of the activity_main layout. Besides a FrameLayout and a
 * LinearLayout named rgTab, it holds four parallel groups of LinearLayout, ImageView and TextView
 * for the main, my, su and vip entries. inflate builds the tree and defers to bind, which fetches
 * all fourteen child views by id, failing on the first absent one. Callers then use the public
 * fields directly and never repeat the lookups.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, not by looking up an
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of fourteen child references, each set once in the constructor and non-null after a
   * successful bind.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivSu;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llSu;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Declared and looked up as a LinearLayout, so the element with this id must be a LinearLayout
   * or a subclass of it, otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvSu;

  @NonNull
  public final TextView tvVip;

  /**
   * Takes the root plus fourteen children in bind's lookup order. Reordering these parameters
   * requires the call in bind to change in step.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivMain, @NonNull ImageView ivMy, @NonNull ImageView ivSu,
      @NonNull ImageView ivVip, @NonNull LinearLayout llMain, @NonNull LinearLayout llMy,
      @NonNull LinearLayout llSu, @NonNull LinearLayout llVip, @NonNull LinearLayout rgTab,
      @NonNull TextView tvMain, @NonNull TextView tvMy, @NonNull TextView tvSu,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivMain = ivMain;
    this.ivMy = ivMy;
    this.ivSu = ivSu;
    this.ivVip = ivVip;
    this.llMain = llMain;
    this.llMy = llMy;
    this.llSu = llSu;
    this.llVip = llVip;
    this.rgTab = rgTab;
    this.tvMain = tvMain;
    this.tvMy = tvMy;
    this.tvSu = tvSu;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout parameters and no parent; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself, which bind
    // needs. The parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, so that combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.fl_content;
      // findViewById checks rootView and every descendant, so each id only has to appear somewhere
      // inside the inflated tree.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_su;
      ImageView ivSu = rootView.findViewById(id);
      if (ivSu == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_su;
      LinearLayout llSu = rootView.findViewById(id);
      if (llSu == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      LinearLayout rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_su;
      TextView tvSu = rootView.findViewById(id);
      if (tvSu == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a LinearLayout throws
      // a ClassCastException at this cast.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivMain, ivMy, ivSu, ivVip,
          llMain, llMy, llSu, llVip, rgTab, tvMain, tvMy, tvSu, tvVip);
    }
    // The name shown is that of the first failing lookup. For example, if tv_su is absent, the
    // twelve lookups from fl_content to tv_my succeed, the exception names tv_su, and tv_vip is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
