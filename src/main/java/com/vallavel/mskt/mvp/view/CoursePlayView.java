/*
 * Callbacks a presenter invokes after loading a course's lists, or after adding or removing a
 * favorite; of the two favorite calls, only the add carries a response bean.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.AddFavoritesBean;
import com.vallavel.mskt.bean.CourseGetListsBean;

public interface CoursePlayView extends BaseView {

    void succCourseGetLists(CourseGetListsBean bean);

    void  succAddFavorites(AddFavoritesBean bean);

    void  succRemoveFavorites();

}
