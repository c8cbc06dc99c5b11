// Replacement of the maker's common library (com.lixin.commonlibrary): the view side of the presenter.
package com.lixin.commonlibrary.base;

public interface BaseView {
    void showLoading();

    void dismissLoading();

    void showError(Throwable e, int errorCode);
}
