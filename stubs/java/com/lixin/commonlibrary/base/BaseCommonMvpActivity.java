// Replacement of the maker's common library (com.lixin.commonlibrary): the screens' activity base.
package com.lixin.commonlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;

/**
 * onCreate: layout, view binding, presenter attach, title bar (left = back: finish, right =
 * onRightClickListener), then initView, initListener, initData. The subclass creates mPresenter
 * before super.onCreate.
 */
public abstract class BaseCommonMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (getTitleBar() != 0) {
            wireTitleBar(findViewById(getTitleBar()), this, this::onRightClickListener);
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        JActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    /** Id of the layout's TitleBar, or 0 for none. */
    protected abstract int getTitleBar();

    protected abstract void retryStart();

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
        e.printStackTrace();
    }

    /** Left: back (finishes the activity); right: the screen's onRightClickListener. */
    static void wireTitleBar(TitleBar titleBar, Activity activity, View.OnClickListener right) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                activity.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                right.onClick(v);
            }
        });
    }

    /** true: dark status bar icons (for a light bar); false: light icons. */
    public void setStatusBar(boolean dark) {
        setStatusBar(getWindow(), dark);
    }

    static void setStatusBar(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
