// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry here:
// tells the banner which layout a page inflates and which holder fills it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
