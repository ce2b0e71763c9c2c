/*
 * Gives typed access to the views of the activity_lately layout. inflate builds the view tree and
 * passes its root to bind; bind can also be called on a tree that was inflated elsewhere. bind
 * looks up the recycler, back image, refresh layout and title text by id, stops at the first one
 * that is absent, and otherwise wraps all four in a new instance. After that, the fields are plain
 * final references, so reading them does no further lookup.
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

public final class ActivityLatelyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityLatelyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idRecycler,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with false so it can supply layout parameters for the root.
    // Attaching happens separately below, and both overloads then share the same bind step.
    View root = inflater.inflate(R.layout.activity_lately, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, the call fails here, so callers that ask to
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatelyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLatelyBinding((LinearLayout) rootView, idRecycler, ivBack, refreshLayout,
          tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // id_recycler is found but iv_back is not, the message names iv_back, and refreshLayout and
    // tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
