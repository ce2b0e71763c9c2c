/*
 * Callbacks through which a presenter delivers the home screen's data: ads, attribute info, book
 * lists, general lists, top items and the user's profile. Each call carries one response bean, and
 * the interface fixes no order among them.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.AdBean;
import com.vallavel.mskt.bean.AttrInfoBean;
import com.vallavel.mskt.bean.BookListsBean;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.TopBean;

public interface HomeView extends BaseView {

    void succGetAd(AdBean bean);

    void getAttrInfo(AttrInfoBean bean);

   void succGetBookLists(BookListsBean bean);

    void succGetLists(ListsBean bean);

    void succGetTop(TopBean bean);

    void  getMyInfo(MyInfoBean bean);
}
