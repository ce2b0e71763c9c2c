/*
 * Callbacks delivering the VIP list and the results of two separate order-add calls, each with its
 * own bean type.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.OrderAddBean;
import com.vallavel.mskt.bean.OrderAddTwoBean;
import com.vallavel.mskt.bean.VipBean;

public interface VipView extends BaseView {

    void succGetVipLists(VipBean bean);

    void succOrderAdd(OrderAddBean bean);

    void succOrderTwoAdd(OrderAddTwoBean bean);


}
