/*
 * Callbacks delivering the profile, favorites and version data that a presenter loads for the
 * user's own page.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.VersionBean;

public interface MyView extends BaseView {


    void  getMyInfo(MyInfoBean bean);

    void getFavorites(FavoritesBean bean);

    void getVersion(VersionBean bean);


}
