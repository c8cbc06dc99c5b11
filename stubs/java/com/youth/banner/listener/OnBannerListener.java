// Replacement of the youth Banner library's tap listener, written from this app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
