// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: a drawer of full height at the left
// edge holding the layout of getImplLayoutId(), the rest of the screen being the shadow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class DrawerPopupView extends BasePopupView {
    private View drawer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** The drawer's content, inflated from getImplLayoutId() on the first show(). */
    public View getPopupImplView() {
        return drawer;
    }

    @Override
    protected void initPopupContent() {
        drawer = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        drawer.setClickable(true); // a tap inside the drawer is not a tap on the shadow
        addView(drawer);
    }

    @Override
    public BasePopupView show() {
        BasePopupView popup = super.show();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) drawer.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Always the start edge, without XPopup's slide-in.
        lp.gravity = Gravity.START;
        drawer.setLayoutParams(lp);
        return popup;
    }
}
