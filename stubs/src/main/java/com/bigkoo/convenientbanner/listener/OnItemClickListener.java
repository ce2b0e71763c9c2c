// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry here:
// called with the position of the page the user tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
