/*
 * Callbacks for a successful login carrying user data, and for succGetCood without payload.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.UserBean;

public interface LoginView extends BaseView {

    void loginSucc(UserBean bean);

    void succGetCood();

}
