/*
 * Builds the account tab: each time the page resumes with a cached login user, it requests that
 * user's profile and shows the avatar and nickname in img1 and text1. clickView sends each tapped
 * row or link to its screen, and two sets of ids are treated differently. The first profile row
 * opens only when a user is cached, while the other rows open without that check. The four web
 * pages are built from the base_url string resource plus an agreement id. Logging out goes through
 * a confirmation dialog.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.loginActivity;
import com.elvora.xionganju.myActivity.wd.grxx_Activity;
import com.elvora.xionganju.myActivity.wd.wdfb_Activity;
import com.elvora.xionganju.myActivity.wd.wdkf_Activity;
import com.elvora.xionganju.myActivity.wd.wdsc_Activity;
import com.elvora.xionganju.myActivity.wd.wdzf_Activity;
import com.elvora.xionganju.myActivity.wd.xgmm_Activity;
import com.elvora.xionganju.myActivity.wd.yjfk_Activity;
import com.elvora.xionganju.myActivity.wd.zxzh_Activity;
import com.elvora.xionganju.myActivity.webviewActivity;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.mybean.UserBean;
import com.elvora.xionganju.util.GlideUtils;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class fragment4 extends BaseFragment {
    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_4_layout;
    }

    @Override
    public void initView() {
        // Makes the status bar translucent over the fragment's content with alpha 0 and no view to
        // offset, then calls the base class's setStatusBar with true.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        setStatusBar(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void lazyLoad() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // The profile request is sent only when a login user is cached; otherwise the avatar and
        // nickname keep whatever they already show. The last argument, "daRe", matches the name of
        // the handler method below.
        if (cacheUtils.getLoginUserBean()!=null){
            mPresenter.urldata(new UserBean(),"grxx", Utils.getmp("uid",cacheUtils.getLoginUserBean().getUid()),"daRe");
        }

    }
    /**
     * Puts the profile from the "grxx" request into the bound views: the icon goes through
     * GlideUtils.loaderCircle with the morentouxiang mipmap as its third argument, and the
     * nickname goes into text1.
     */
    public void daRe(UserBean userBean){
        GlideUtils.loaderCircle(userBean.getIcon(),img1,R.mipmap.morentouxiang);
        text1.setText(userBean.getNickName());
    }
    @OnClick({R.id.line1,R.id.line2,R.id.line3,R.id.line4,R.id.line5,R.id.line6,R.id.line7,R.id.line8,R.id.line9,R.id.line10,R.id.but1,R.id.yhxy,R.id.ysxy})
    public void clickView(View v){
        // Every branch, including logout and the web pages, is skipped when RAUtils.isNotLegal()
        // returns true.
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (v.getId()){
            case R.id.line1:
                // Only this row depends on a cached login user; when none is cached, the tap does
                // nothing.
                if (cacheUtils.getLoginUserBean()!=null){
                    grxx_Activity.launch(mContext);
                }
                break;
            case R.id.line2:

                wdfb_Activity.launch(mContext);
                break;
            case R.id.line3:
                // These two screens are started from the host activity with the argument 1, while
                // most other rows pass mContext.
                wdzf_Activity.launch(getActivity(),1);
                break;
            case R.id.line4:
                wdsc_Activity.launch(getActivity(),1);
                break;
            case R.id.line5:
                wdkf_Activity.launch(mContext);
                break;
            case R.id.line6:
                xgmm_Activity.launch(mContext);
                break;
            case R.id.line7:
                // Each web page gets a title and a URL made from the base_url resource plus
                // "api/display/agreement?id=" and a fixed number, so a changed base_url moves all
                // four pages together.
                webviewActivity.launch(mContext,"常见问题",mContext.getString(R.string.base_url) + "api/display/agreement?id=3");
                break;
            case R.id.line8:
                yjfk_Activity.launch(mContext);
                break;
            case R.id.line9:
                webviewActivity.launch(mContext,"平台介绍",mContext.getString(R.string.base_url) + "api/display/agreement?id=5");
                break;
            case R.id.line10:
                zxzh_Activity.launch(mContext);
                break;
            case R.id.but1:
                // Nothing happens until the dialog is confirmed, and cancelling leaves the session
                // as it is.
                Utils.DiaLog(mContext, "确定要退出？", new dia_log_interface() {
                    @Override
                    public void onQueding() {
                        // The cached login is cleared first and the managed activities are closed
                        // next. The login screen is launched only after both steps.
                        cacheUtils.loginOut();

                        JActivityManager.getInstance().closeAllActivity();
                        loginActivity.launch(mContext);
                    }

                    @Override
                    public void onQuxiao() {

                    }
                });
                break;
            case R.id.yhxy:
                webviewActivity.launch(mContext,"用户协议",mContext.getString(R.string.base_url) + "api/display/agreement?id=1");
                break;
            case R.id.ysxy:
                webviewActivity.launch(mContext,"隐私协议",mContext.getString(R.string.base_url) + "api/display/agreement?id=2");
                break;
        }
    }
    /**
     * ButterKnife fills these views when the fragment's layout is bound, so they are null before
     * that and after unbinding.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
}
