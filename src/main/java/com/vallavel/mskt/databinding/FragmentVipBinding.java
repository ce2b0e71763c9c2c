/*
 * Holds typed references to all 22 child views of the fragment_vip layout. These are image views,
 * linear and relative layouts, and text views, several of which come in numbered sets of three.
 * Both inflate methods hand the new view to bind. bind looks up each view by ID in a fixed order
 * and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The root must be a LinearLayout, because
 * bind casts it to one.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;

@SuppressWarnings("all")
public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTui;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * The three llItem fields map to ll_item0, ll_item1 and ll_item2. The binding looks them up
   * separately and attaches no grouping or behaviour to them.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * rl0, rl1 and rl2 map to the IDs rl_0, rl_1 and rl_2. The underscore is dropped in the field
   * names.
   */
  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Here the unsuffixed field maps to an ID with no digit: tvDi is tv_di, while tvDi1 and tvDi2
   * are tv_di1 and tv_di2. tvNian and tvPrice follow the same pattern. This differs from llItem0
   * and rl0, whose IDs carry an explicit 0.
   */
  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvDi1;

  @NonNull
  public final TextView tvDi2;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNian1;

  @NonNull
  public final TextView tvNian2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all 22 fields are
   * non-null. Many parameters share a type; nine are TextViews. Swapping two arguments in the call
   * would still compile but would bind the wrong views.
   */
  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTui, @NonNull ImageView ivWx, @NonNull ImageView ivZfb,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull RelativeLayout rl0,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull TextView tvDi,
      @NonNull TextView tvDi1, @NonNull TextView tvDi2, @NonNull TextView tvNian,
      @NonNull TextView tvNian1, @NonNull TextView tvNian2, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTui = ivTui;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvDi = tvDi;
    this.tvDi1 = tvDi1;
    this.tvDi2 = tvDi2;
    this.tvNian = tvNian;
    this.tvNian1 = tvNian1;
    this.tvNian2 = tvNian2;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore has no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below, while a non-null parent still supplies
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which error is reported. With iv_wx and tv_pay both absent, the
    // search stops at iv_wx, because it comes earlier, and tv_pay is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tui;
      ImageView ivTui = rootView.findViewById(id);
      if (ivTui == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = rootView.findViewById(id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.rl_0;
      RelativeLayout rl0 = rootView.findViewById(id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_di;
      TextView tvDi = rootView.findViewById(id);
      if (tvDi == null) {
        break missingId;
      }

      id = R.id.tv_di1;
      TextView tvDi1 = rootView.findViewById(id);
      if (tvDi1 == null) {
        break missingId;
      }

      id = R.id.tv_di2;
      TextView tvDi2 = rootView.findViewById(id);
      if (tvDi2 == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_nian1;
      TextView tvNian1 = rootView.findViewById(id);
      if (tvNian1 == null) {
        break missingId;
      }

      id = R.id.tv_nian2;
      TextView tvNian2 = rootView.findViewById(id);
      if (tvNian2 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Keep this order whenever a
      // view is added or removed.
      return new FragmentVipBinding((LinearLayout) rootView, ivBack, ivTui, ivWx, ivZfb, llItem0,
          llItem1, llItem2, llWx, llZfb, rl0, rl1, rl2, tvDi, tvDi1, tvDi2, tvNian, tvNian1,
          tvNian2, tvPay, tvPrice, tvPrice1, tvPrice2);
    }
    // The ID left in id when the block exits is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
