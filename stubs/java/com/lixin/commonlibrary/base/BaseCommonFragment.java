// Replacement of the maker's common library (com.lixin.commonlibrary): the screens' fragment base.
package com.lixin.commonlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onViewCreated: view binding, presenter attach, title bar, then initView, initListener,
 * initData. lazyLoad runs once, the first time the fragment is visible. Views stay bound until
 * onDestroy. The subclass creates mPresenter before super.onViewCreated.
 */
public abstract class BaseCommonFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P mPresenter;
    /** The host activity. */
    protected Context mContext;
    private Unbinder unbinder;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (getTitleBar() != 0) {
            BaseCommonMvpActivity.wireTitleBar(view.findViewById(getTitleBar()), getActivity(), this::onRightClickListener);
        }
        initView();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            firstShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            firstShown();
        }
    }

    private void firstShown() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    /** Called once, when the fragment is first shown. */
    public abstract void lazyLoad();

    /** Id of the layout's TitleBar, or 0 for none. */
    protected abstract int getTitleBar();

    /** The title bar's right action. */
    protected abstract void onRightClickListener(View view);

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    public void handleThrowable(Throwable e) {
        e.printStackTrace();
    }

    /** true: dark status bar icons on the host window; false: light icons. */
    public void setStatusBar(boolean dark) {
        BaseCommonMvpActivity.setStatusBar(getActivity().getWindow(), dark);
    }
}
