/*
 * Binds the pop_catalog_screen layout: a LinearLayout root holding a RecyclerView with id
 * id_recycler. bind performs one lookup, so a missing id_recycler is the only missing-view failure
 * it can report. The layout's root is exposed both through getRoot and as llParent.
 */
package com.vallavel.mskt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallavel.mskt.R;

public final class PopCatalogScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final LinearLayout llParent;

  private PopCatalogScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idRecycler, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCatalogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCatalogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than passed to the inflater, so the
    // returned binding always wraps the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.pop_catalog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCatalogScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      // llParent is the root itself rather than a looked-up child, so it needs no id check; it and
      // rootView are the same object, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      return new PopCatalogScreenBinding((LinearLayout) rootView, idRecycler, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
