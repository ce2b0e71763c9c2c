/*
 * Callbacks a presenter uses to deliver favorites data and profile data to the screen that shows
 * them.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;

public interface CollectView extends BaseView {

   void getFavorites(FavoritesBean bean);

   void getMyInfo(MyInfoBean bean);
}
