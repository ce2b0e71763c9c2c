/*
 * Gives typed access to the fragment_my layout, whose root is a SmartRefreshLayout, through twenty
 * fields: two ImageViews, ten LinearLayouts, seven TextViews and the root itself again as
 * refreshLayout. Both inflate overloads inflate fragment_my and pass the root to bind, which
 * resolves nineteen child IDs in a fixed order. The binding is built only if all of them are
 * found. The first ID not found ends the lookups and is named in a NullPointerException, so a
 * partial binding is never returned.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout, not LinearLayout, so getRoot hands back the refresh container
   * directly.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivSettting;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llColl;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMian;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final LinearLayout llYin;

  /**
   * Holds the same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvKai;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTime;

  private FragmentMyBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivSettting, @NonNull LinearLayout llAbout, @NonNull LinearLayout llBan,
      @NonNull LinearLayout llColl, @NonNull LinearLayout llCustomer, @NonNull LinearLayout llMian,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llShare, @NonNull LinearLayout llStudy,
      @NonNull LinearLayout llYi, @NonNull LinearLayout llYin,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvColl, @NonNull TextView tvKai,
      @NonNull TextView tvName, @NonNull TextView tvNian, @NonNull TextView tvRead,
      @NonNull TextView tvStudy, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivSettting = ivSettting;
    this.llAbout = llAbout;
    this.llBan = llBan;
    this.llColl = llColl;
    this.llCustomer = llCustomer;
    this.llMian = llMian;
    this.llRead = llRead;
    this.llShare = llShare;
    this.llStudy = llStudy;
    this.llYi = llYi;
    this.llYin = llYin;
    this.refreshLayout = refreshLayout;
    this.tvColl = tvColl;
    this.tvKai = tvKai;
    this.tvName = tvName;
    this.tvNian = tvNian;
    this.tvRead = tvRead;
    this.tvStudy = tvStudy;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root, a narrower type than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because false is passed; a supplied parent only provides layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checks run in constructor-parameter order: ImageViews, then LinearLayouts, then TextViews.
      // For example, if ll_ban and tv_name are both missing, the lookups stop at ll_ban and only
      // that ID is reported.
      id = R.id.iv_head_img;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_settting;
      // A view with ID iv_settting that is not an ImageView throws ClassCastException at this
      // assignment rather than counting as missing.
      ImageView ivSettting = rootView.findViewById(id);
      if (ivSettting == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(id);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_coll;
      LinearLayout llColl = rootView.findViewById(id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_mian;
      LinearLayout llMian = rootView.findViewById(id);
      if (llMian == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = rootView.findViewById(id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.ll_yin;
      LinearLayout llYin = rootView.findViewById(id);
      if (llYin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id still holds R.id.ll_yin and this step can
      // never be the reported missing view. A root of any other type throws ClassCastException
      // here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_coll;
      TextView tvColl = rootView.findViewById(id);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_kai;
      TextView tvKai = rootView.findViewById(id);
      if (tvKai == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported only when all eighteen earlier lookups
      // succeeded.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView parameter; refreshLayout carries the same
      // reference, so the two fields point to one object.
      return new FragmentMyBinding((SmartRefreshLayout) rootView, ivHeadImg, ivSettting, llAbout,
          llBan, llColl, llCustomer, llMian, llRead, llShare, llStudy, llYi, llYin, refreshLayout,
          tvColl, tvKai, tvName, tvNian, tvRead, tvStudy, tvTime);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name, for
    // example one ending in id/ll_ban for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
