/*
 * Callback a presenter uses to hand a loaded course-book response to its screen.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;
import com.vallavel.mskt.bean.CourseClickBookBean;

public interface BookDetailsView extends BaseView {

   void succGetCourseClickBook(CourseClickBookBean bean);
}
