/*
 * Holds typed references to eighteen child views of the activity_course_play layout: a
 * RecyclerView, a VideoPlayView, an ImageView, six linear layouts, seven text views and two plain
 * views, all under a LinearLayout root. Callers get an instance through inflate, which builds the
 * layout and passes its root to bind, or through bind on an existing view. bind requires every
 * child to exist and stops at the first missing one with an exception naming its resource, so
 * adding or renaming a view in the layout means updating the field, constructor and lookup
 * together.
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
import com.vallavel.mskt.widget.VideoPlayView;

public final class ActivityCoursePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView ivCol;

  @NonNull
  public final LinearLayout llCol;

  @NonNull
  public final LinearLayout llGai;

  @NonNull
  public final LinearLayout llGaiBottom;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final LinearLayout llKe;

  @NonNull
  public final LinearLayout llKeBottom;

  @NonNull
  public final TextView tvCol;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGai;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get the base API without a cast.
   */
  @NonNull
  public final View vGai;

  @NonNull
  public final View vKe;

  /**
   * A project widget type; the lookup assigns findViewById's result to it, so a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final VideoPlayView videoPlayer;

  /**
   * Private, so instances only come from bind, which has checked every argument for null first.
   */
  private ActivityCoursePlayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idRecycler, @NonNull ImageView ivCol, @NonNull LinearLayout llCol,
      @NonNull LinearLayout llGai, @NonNull LinearLayout llGaiBottom, @NonNull LinearLayout llH,
      @NonNull LinearLayout llKe, @NonNull LinearLayout llKeBottom, @NonNull TextView tvCol,
      @NonNull TextView tvDesc, @NonNull TextView tvGai, @NonNull TextView tvJie,
      @NonNull TextView tvKe, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull View vGai, @NonNull View vKe, @NonNull VideoPlayView videoPlayer) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
    this.ivCol = ivCol;
    this.llCol = llCol;
    this.llGai = llGai;
    this.llGaiBottom = llGaiBottom;
    this.llH = llH;
    this.llKe = llKe;
    this.llKeBottom = llKeBottom;
    this.tvCol = tvCol;
    this.tvDesc = tvDesc;
    this.tvGai = tvGai;
    this.tvJie = tvJie;
    this.tvKe = tvKe;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vGai = vGai;
    this.vKe = vKe;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor sized from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the root is added by hand, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in field order and each first stores its id; for example, if tv_desc is absent,
      // id holds R.id.tv_desc when the block breaks, and the later lookups never run.
      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.iv_col;
      ImageView ivCol = rootView.findViewById(id);
      if (ivCol == null) {
        break missingId;
      }

      id = R.id.ll_col;
      LinearLayout llCol = rootView.findViewById(id);
      if (llCol == null) {
        break missingId;
      }

      id = R.id.ll_gai;
      LinearLayout llGai = rootView.findViewById(id);
      if (llGai == null) {
        break missingId;
      }

      id = R.id.ll_gai_bottom;
      LinearLayout llGaiBottom = rootView.findViewById(id);
      if (llGaiBottom == null) {
        break missingId;
      }

      id = R.id.ll_h;
      LinearLayout llH = rootView.findViewById(id);
      if (llH == null) {
        break missingId;
      }

      id = R.id.ll_ke;
      LinearLayout llKe = rootView.findViewById(id);
      if (llKe == null) {
        break missingId;
      }

      id = R.id.ll_ke_bottom;
      LinearLayout llKeBottom = rootView.findViewById(id);
      if (llKeBottom == null) {
        break missingId;
      }

      id = R.id.tv_col;
      TextView tvCol = rootView.findViewById(id);
      if (tvCol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gai;
      TextView tvGai = rootView.findViewById(id);
      if (tvGai == null) {
        break missingId;
      }

      id = R.id.tv_jie;
      TextView tvJie = rootView.findViewById(id);
      if (tvJie == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gai;
      View vGai = rootView.findViewById(id);
      if (vGai == null) {
        break missingId;
      }

      id = R.id.v_ke;
      View vKe = rootView.findViewById(id);
      if (vKe == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eighteen views were found.
      id = R.id.video_player;
      VideoPlayView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new ActivityCoursePlayBinding((LinearLayout) rootView, idRecycler, ivCol, llCol, llGai,
          llGaiBottom, llH, llKe, llKeBottom, tvCol, tvDesc, tvGai, tvJie, tvKe, tvNum, tvTitle,
          vGai, vKe, videoPlayer);
    }
    // Reached only through a break, so id is the first missing view's id and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
