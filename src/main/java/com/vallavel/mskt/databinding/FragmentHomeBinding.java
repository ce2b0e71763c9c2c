/*
 * Gives typed access to the nine child views of the fragment_home layout under a LinearLayout
 * root: two ConvenientBanners, a search EditText, a RecyclerView, a SmartRefreshLayout, two
 * LinearLayouts and two TextViews. Both inflate overloads inflate fragment_home and call bind,
 * which resolves the nine IDs in a fixed order. The binding is built only when every one is found;
 * the first missing ID stops the lookups and is named in the thrown NullPointerException.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.vallavel.mskt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * classCb and convenientBanner share the ConvenientBanner type but are found under separate IDs.
   */
  @NonNull
  public final ConvenientBanner classCb;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llNian;

  /**
   * This SmartRefreshLayout is a child located by ID; the root stays a LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvNian;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner classCb,
      @NonNull ConvenientBanner convenientBanner, @NonNull EditText etSearch,
      @NonNull RecyclerView idRecycler, @NonNull LinearLayout llJi, @NonNull LinearLayout llNian,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvJi,
      @NonNull TextView tvNian) {
    this.rootView = rootView;
    this.classCb = classCb;
    this.convenientBanner = convenientBanner;
    this.etSearch = etSearch;
    this.idRecycler = idRecycler;
    this.llJi = llJi;
    this.llNian = llNian;
    this.refreshLayout = refreshLayout;
    this.tvJi = tvJi;
    this.tvNian = tvNian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed. A given parent only supplies layout
    // params, and the addView below attaches when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters; for example, if et_search and
      // tv_nian are both missing, the checks stop at et_search and only that ID is reported.
      id = R.id.classCb;
      ConvenientBanner classCb = rootView.findViewById(id);
      if (classCb == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.ll_ji;
      LinearLayout llJi = rootView.findViewById(id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this ID that is not a SmartRefreshLayout throws ClassCastException on
      // assignment instead of being treated as missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      // Every value passed here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new FragmentHomeBinding((LinearLayout) rootView, classCb, convenientBanner, etSearch,
          idRecycler, llJi, llNian, refreshLayout, tvJi, tvNian);
    }
    // getResourceName gives the ID's package:type/entry form, so the message names the resource
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
