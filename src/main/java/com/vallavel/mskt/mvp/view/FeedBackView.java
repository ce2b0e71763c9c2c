/*
 * Single callback, with no payload, signalling that submitting feedback succeeded.
 */
package com.vallavel.mskt.mvp.view;

import com.vallavel.mskt.base.BaseView;

public interface FeedBackView extends BaseView {


    void succFeedback();

}
