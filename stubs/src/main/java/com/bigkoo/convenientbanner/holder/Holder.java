// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry here:
// the holder of one banner page; it finds its views once and fills them for each data item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
