/*
 * A shared base for the app's screens: it gives the MVP base class a myPresenter, turns errors
 * into short toasts, and pairs the base loading calls with a DialogUtils loading dialog.
 */
package com.elvora.xionganju.myActivity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonMvpActivity;
import com.lixin.commonlibrary.http.ApiException;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xionganju.presenter.myPresenter;

public abstract class BaseActivity extends BaseCommonMvpActivity<myPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is assigned before super.onCreate, so it already exists when the base
        // class's onCreate runs.
        mPresenter = new myPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * 错误处理集中在这里
     */
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        // Only an ApiException with a non-empty display message reaches the user as a toast; any
        // other throwable is only printed.
        if (e instanceof ApiException) {
            String message = ((ApiException) e).getDisplayMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }
    @Override
    public void showError(Throwable e, int errorCode) {
        // errorCode is not used, so every error goes through handleThrowable.
        handleThrowable(e);
    }
    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
