/*
 * Callbacks for a successful registration carrying user data, and for succGetCood without payload.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.UserBean;

public interface RegisterView extends BaseView {

    void succRegister(UserBean bean);

    void succGetCood();

}
