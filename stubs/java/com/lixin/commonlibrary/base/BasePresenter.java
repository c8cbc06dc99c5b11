// Replacement of the maker's common library (com.lixin.commonlibrary): presenter base holding its view.
package com.lixin.commonlibrary.base;

public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /** The attached view, or null once detached. */
    public V getView() {
        return view;
    }
}
