/*
 * Callbacks delivering profile info, an upload result as an ImageBean, and confirmation that
 * changed info was saved.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.ImageBean;
import com.vallavel.mskt.bean.MyInfoBean;

public interface SettingView extends BaseView {

    void getMyInfo(MyInfoBean bean);

    void succOssUpload(ImageBean bean);

    void succChangeInfo();

}
