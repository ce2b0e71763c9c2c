/*
 * Holds typed references to the five views of the fragment_su layout: a RecyclerView, a
 * SmartRefreshLayout, an ImageView, an inner LinearLayout and a TextView. Both inflate methods end
 * in bind, and bind also accepts a view inflated elsewhere. bind looks up every required view and
 * throws on the first one that is absent, so a binding that is built never holds a null field. The
 * root view must be a LinearLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentSuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNian;

  private FragmentSuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idRecycler,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNian, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNian) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
    this.ivBack = ivBack;
    this.llNian = llNian;
    this.refreshLayout = refreshLayout;
    this.tvNian = tvNian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root gets
    // sizing only when something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from parent without attaching the view,
    // and addView below does the attaching. If attachToParent is true while parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_su, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the ID that failed. Views
    // after that one are never searched: if both iv_back and tv_nian are missing, only iv_back is
    // reported.
    missingId: {
      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      return new FragmentSuBinding((LinearLayout) rootView, idRecycler, ivBack, llNian,
          refreshLayout, tvNian);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the
    // missing view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
