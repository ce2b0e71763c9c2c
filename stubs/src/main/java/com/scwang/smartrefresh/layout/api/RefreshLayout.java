// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry here:
// the interface the refresh and load-more listeners receive.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub; the library's interface has finishRefresh() and finishLoadMore().
 */
public interface RefreshLayout {
}
