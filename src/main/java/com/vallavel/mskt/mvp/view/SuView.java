/*
 * Callbacks through which a presenter hands its screen a ClickBookBean response and a ListsBean
 * response.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.ClickBookBean;
import com.vallavel.mskt.bean.ListsBean;

public interface SuView extends BaseView {

    void succGetClickBook(ClickBookBean bean);

    void succGetLists(ListsBean bean);

}
