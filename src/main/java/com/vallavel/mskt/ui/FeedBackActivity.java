/*
 * Lets a logged-in user send free-text feedback: submit passes the stored token and the typed text
 * to the presenter, and a successful reply shows a toast and closes the screen.
 */
package com.vallavel.mskt.ui;

import android.text.TextUtils;

import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.databinding.ActivityFeedbackBinding;
import com.vallavel.mskt.mvp.presenter.FeedBackPresenter;
import com.vallavel.mskt.mvp.view.FeedBackView;
import com.vallavel.mskt.utils.SPUtils;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    ActivityFeedbackBinding binding;
    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }


    @Override
    protected void initView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The token is read once when the view is built, so every submit on this screen uses that
        // value.
        String token = (String) SPUtils.getParam(getContext(), "token", "");
        binding.tvCommit.setOnClickListener(v->{
            content = binding.etContent.getText().toString();
            // Empty text is ignored without any message; the last argument is always an empty
            // string.
            if (!TextUtils.isEmpty(content)){
                presenter.feedback(getContext(),token,content,"");
            }
        });
        binding.ivBack.setOnClickListener(v->{
            finishActivity();
        });
    }

    String content;

    @Override
    public void succFeedback() {
        toast("提交成功");
        finishActivity();
    }
}
