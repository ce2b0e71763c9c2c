// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: the builder that configures and returns
// the popups of core/ (a custom drawer, the image viewer).
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasStatusBarShadow;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The position is ignored, so a drawer here always opens at the start edge, whereas XPopup
         * opens it on the side given.
         */
        public Builder popupPosition(PopupPosition popupPosition) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hasStatusBarShadow = hasStatusBarShadow;
            return popupView;
        }

        /**
         * The image viewer over urls, opened at currentPosition. Infinite paging, the placeholder over the
         * source view and the save button are not provided: the app turns them off (false, -1, false).
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition)
                    .setImageUrls(urls)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popupView.hasStatusBarShadow = hasStatusBarShadow;
            return popupView;
        }
    }
}
