/*
 * Shows the logged-in user's profile (avatar, nickname, sex, phone, status) and lets the user
 * change the avatar, nickname and sex, or open the phone-binding and verification screens. Each
 * onResume rereads the cached login. With no login the screen closes; otherwise the profile is
 * requested with tag 2 and daRe fills user and the views. Edits come back through
 * onActivityResult: an avatar is uploaded first (tag 1, reply in imgsRe), and each change is then
 * posted to "xggrxx", whose reply handler updates the shown value. Handler names are passed to the
 * presenter as strings that match the methods here, so renaming one means changing its string too.
 */
package com.elvora.xionganju.myActivity.wd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.UserBean;
import com.elvora.xionganju.mybean.files_return_Bean;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.util.GlideEngine;
import com.elvora.xionganju.util.GlideUtils;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class grxx_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.img1)
    ImageView img1;
    /**
     * Login record from cacheUtils, reread on every onResume. Its uid goes into every request this
     * screen sends.
     */
    login_Bean lo;
    /**
     * Profile from the latest daRe. It stays null until the first reply arrives, which is why
     * line3 and line5 check it before acting.
     */
    UserBean user;

    public static void launch(Context c) {
        c.startActivity(new Intent(c, grxx_Activity.class));
    }

    @OnClick({R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.line1:
                // Image picker with camera and compression. The pick returns to onActivityResult
                // as request 99, which uploads the compressed file.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        //这里如果设置为1就是单选了，其他的不用设置
                        .selectionMode(1)
                        .isCompress(true)
                        .forResult(99);
                break;
            case R.id.line2:
                // Request code 100 comes back with the new nickname in the "value" extra. Like line5,
                // this waits for the profile to load into user.
                if (user != null) text_input_Activity.launch(this, "昵称", user.getNickName(), 100);
                break;
            case R.id.line3:
                // Request 101 returns the picked sex as the int extra "state", with the current
                // value passed in as the starting choice.
                if (user != null) xingbie_Activity.launch(this, 101, user.getSex());
                break;
            case R.id.line4:
                bdsj_Activity.launch(this);
                break;
            case R.id.line5:
                if(user!=null){
                    // A check status of "3" opens the submission form. Any other status opens
                    // renzheng2_Activity with that status and the auth id.
                    if("3".equals(user.getCheckStatus())){
                        renzheng1_Activity.launch(this);
                    }else{
                        renzheng2_Activity.launch(this,user.getCheckStatus(),user.getAuthId());
                    }

                }
                break;
        }
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.grxx_layout;
    }

    @Override
    public void initView() {
        // Makes the title text bold by setting fake-bold on its paint.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void retryStart() {

    }


    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so the profile is fetched again after the
        // launched edit and verification screens close.
        super.onResume();
        lo= cacheUtils.getLoginUserBean();
        if(lo!=null){
            // Tag 2 marks this load. If it fails, showError closes the screen.
            mPresenter.urldata(new UserBean(), "grxx", Utils.getmp("uid",lo.getUid()), "daRe", true,2);
        }else{
            // Without a cached login there is no uid to query with, so the screen closes.
            finish();
        }

    }

    /**
     * Reply to the tag-2 load. It stores the profile that the click branches and edit replies rely
     * on. The phone is shown through Utils.getPhoneNum, and sex and status use the bean's display
     * strings.
     */
    public void daRe(UserBean data) {
        this.user=data;
        GlideUtils.loaderCircle(data.getIcon(), img1, R.mipmap.morentouxiang);

        text1.setText(data.getNickName());
        text2.setText(data.getSexSr());
        text3.setText(Utils.getPhoneNum(data.getPhone()));
        text4.setText(data.getStatusSr());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled picks or edits change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 99://头像
                    // Each pick's compressed path is uploaded with tag 1. imgsRe then uses only
                    // the first URL returned.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        List<String> bitmapList = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            bitmapList.add(localMedia.getCompressPath());
                        }
                        mPresenter.uploadfiles(bitmapList, "imgsRe", true, 1);
                    }
                    break;
                case 100:
                    // An empty or missing nickname is ignored. The value is passed along so that
                    // tjRe1 receives the same string.
                    String value = data.getStringExtra("value");
                    if (!TextUtils.isEmpty(value)) {
                        mPresenter.urldata(new BaseResponse(), "xggrxx",
                                Utils.getmp("uid", lo.getUid(), "nickName", value), "tjRe1", value, true);
                    }
                    break;
                case 101:
                    // A missing "state" defaults to 0. For example, state 1 is sent as sex "1",
                    // and tjRe2 then shows 女; 0 shows 男.
                    int state = data.getIntExtra("state", 0);
                    mPresenter.urldata(new BaseResponse(), "xggrxx",
                            Utils.getmp("uid", lo.getUid(), "sex", state + ""), "tjRe2", state, true);
                    break;

            }
        }

    }
    @Override
    public void showError(Throwable e, int tag) {
        super.showError(e, tag);
        // A failed avatar upload (tag 1) redraws the stored icon, or the placeholder if the
        // profile has not loaded.
        if(tag==1){
            GlideUtils.loaderCircle(user == null ? null : user.getIcon(),img1,R.mipmap.morentouxiang);
        }else if(tag==2){
            finish();
        }

    }

    /**
     * Saves the first uploaded file URL as the new icon; the reply goes to tjRe with that URL.
     */
    public void imgsRe(files_return_Bean data) {
        String icon = data.getDataList().get(0);
        mPresenter.urldata(new BaseResponse(), "xggrxx", Utils.getmp("uid", lo.getUid(), "icon", icon), "tjRe", icon, true);

    }

    /**
     * Updates the cached profile only when one is loaded, then redraws the avatar from the new
     * URL.
     */
    public void tjRe(BaseResponse data, String value) {
        if (user != null) user.setIcon(value);
        GlideUtils.loaderCircle(value, img1, R.mipmap.morentouxiang);
    }

    /**
     * Shows the saved nickname and copies it into the loaded profile.
     */
    public void tjRe1(BaseResponse data, String value) {
        text1.setText(value);
        user.setNickName(value);
    }

    /**
     * Stores sex as its decimal string, matching the form the profile bean holds, and shows 0 as 男
     * and any other value as 女.
     */
    public void tjRe2(BaseResponse data, Integer value) {
        user.setSex(value+"");
        text2.setText(value==0?"男":"女");
    }
}
