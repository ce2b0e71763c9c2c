/*
 * Pages through a list of book image entries, one ImageView per page, and opens a full-screen
 * XPopup image viewer when a page's image is tapped. instantiateItem inflates a page, loads its
 * image and attaches it to the container. destroyItem detaches that page again. isViewFromObject
 * matches pages by identity, because the key returned for each page is the view itself.
 */
package com.vallavel.mskt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.CourseClickBookBean;
import com.vallavel.mskt.utils.GlideLoadUtils;
import com.vallavel.mskt.utils.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class BookDetailsPageAdapter extends PagerAdapter {
    Context context;
    List<CourseClickBookBean.CourseClickBookImage> mList;

    public BookDetailsPageAdapter(Context context, List<CourseClickBookBean.CourseClickBookImage> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Replacing the list does not notify the pager here, so the caller must trigger a refresh
     * before getCount and new pages reflect it.
     */
    public void setmList(List<CourseClickBookBean.CourseClickBookImage> mList) {
        this.mList = mList;
    }

    public List<CourseClickBookBean.CourseClickBookImage> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, and an empty list gives no pages.
        return mList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_book_details, null);
        ImageView iv = view.findViewById(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(context, mList.get(position).image_url, iv, 1);
        // The viewer gets a one-element list that holds only this page's URL. It therefore opens
        // at index 0 and cannot move on to other pages' images.
        List<Object> imgs = new ArrayList<>();
        imgs.add(mList.get(position).image_url);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asImageViewer(iv, 0, imgs, false, false, -1, -1, -1,false, new OnSrcViewUpdateListener() {
                            // Keeps the tapped ImageView as the viewer's source view, whatever
                            // position the viewer reports.
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(iv);
                            }
                        }, new ImageLoader())
                        .show();

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }



}
