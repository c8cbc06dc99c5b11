/*
 * Base for fragments that use myPresenter: it creates the presenter, reports errors and drives the
 * shared loading dialog. showError passes every error to handleThrowable. That method prints the
 * stack trace and shows a toast only for an ApiException whose display message is non-empty, so
 * other throwables stay silent to the user.
 */
package com.elvora.xionganju.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonFragment;
import com.lixin.commonlibrary.http.ApiException;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xionganju.presenter.myPresenter;

public abstract class BaseFragment extends BaseCommonFragment<myPresenter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fresh presenter is assigned before super.onViewCreated runs, so it is already in place
        // during the base class's view setup.
        mPresenter = new myPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            String msg = apiException.getDisplayMessage();
            // A null or empty display message gives no toast, only the printed trace.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
        }
    }

    @Override
    public void showError(Throwable throwable, int load_type) {
        // load_type is ignored, so every kind of error is handled the same way.
        handleThrowable(throwable);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // This is the singleton DialogUtils dialog, the same one the activities use.
        // dismissLoading hides it.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

}
