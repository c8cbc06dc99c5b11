/*
 * Collects a name, a contact number and two ID photos, then submits them to "smrz". Each photo is
 * picked (request 98 for img1, 99 for img2), shown at once from the local file and uploaded with
 * tag 1 or 2. imgsRe1 or imgsRe2 then stores the returned URL, and showError for that tag resets
 * the image and clears the URL. but1 submits only when both text fields and both URLs are set; on
 * success rzRe shows a toast and closes the screen.
 */
package com.elvora.xionganju.myActivity.wd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.files_return_Bean;
import com.elvora.xionganju.util.GlideEngine;
import com.elvora.xionganju.util.GlideUtils;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class renzheng1_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    /**
     * URL of the uploaded img1 photo. It is null until imgsRe1 runs and again after that upload
     * fails, and submission requires it.
     */
    String zmImage;
    /**
     * URL of the uploaded img2 photo, set by imgsRe2 and cleared on a tag-2 failure.
     */
    String bmImage;

    public static void launch(Context c) {
        c.startActivity(new Intent(c, renzheng1_Activity.class));
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }


    @OnClick({R.id.line1, R.id.line2, R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.but1:
                // Checks run in order, and only the first missing item is reported. A photo that
                // is previewed but still uploading counts as missing, because its URL is not
                // stored yet.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入姓名");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入联系方式");
                } else if (TextUtils.isEmpty(zmImage)) {
                    ToastUtils.showToast(this, "请上传身份证正面照");
                } else if (TextUtils.isEmpty(bmImage)) {
                    ToastUtils.showToast(this, "请上传身份证反面照");
                } else {
                    // Sends the cached login's uid with the two texts and both uploaded URLs; the
                    // reply goes to rzRe.
                    mPresenter.urldata(new BaseResponse(), "smrz",
                            Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(), "name", ed1.getText().toString(),
                                    "phone", ed2.getText().toString(), "zmImage", zmImage, "bmImage", bmImage), "rzRe");

                }

                break;
            case R.id.line1:
                // Request 98 returns to onActivityResult, which previews the photo in img1 and
                // uploads it with tag 1.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        //这里如果设置为1就是单选了，其他的不用设置
                        .selectionMode(1)
                        .isCompress(true)
                        .forResult(98);
                break;
            case R.id.line2:
                // Request 99 is the img2 counterpart, uploaded with tag 2.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        //这里如果设置为1就是单选了，其他的不用设置
                        .selectionMode(1)
                        .isCompress(true)
                        .forResult(99);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.renzheng1_layout;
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
    protected void onRightClickListener(View view) {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    /**
     * Runs only after a successful submit, then closes the screen.
     */
    public void rzRe(BaseResponse data) {
        ToastUtils.showToast(this, "提交成功，请等待审核！");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The picked list is read once for both request codes.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 98:
                    if (selectList.size() > 0) {
                        List<String> bitmapList = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            bitmapList.add(localMedia.getCompressPath());
                        }
                        // The preview uses the local compressed file, so it shows before the
                        // upload finishes. If the upload fails, showError resets it.
                        GlideUtils.loader(selectList.get(0).getCompressPath(), img1);
                        // Tag 1 ties an upload failure to img1 and zmImage in showError.
                        mPresenter.uploadfiles(bitmapList, "imgsRe1", true, 1);
                    }
                    break;
                case 99:
                    if (selectList.size() > 0) {
                        List<String> bitmapList = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            bitmapList.add(localMedia.getCompressPath());
                        }
                        GlideUtils.loader(selectList.get(0).getCompressPath(), img2);
                        // Tag 2 ties an upload failure to img2 and bmImage.
                        mPresenter.uploadfiles(bitmapList, "imgsRe2", true, 2);
                    }
                    break;
            }


        }
    }

    /**
     * Stores the first URL from the upload reply, which satisfies the zmImage check in clickView.
     */
    public void imgsRe1(files_return_Bean data) {
        zmImage = data.getDataList().get(0);
    }

    public void imgsRe2(files_return_Bean data) {
        bmImage = data.getDataList().get(0);
    }

    /**
     * Tag 1 restores the placeholder in img1 and clears zmImage, and tag 2 does the same for img2
     * and bmImage, so a failed upload blocks submission until the photo is picked again.
     */
    @Override
    public void showError(Throwable e, int tag) {
        super.showError(e, tag);
        if (tag == 1) {
            img1.setImageResource(R.mipmap.zhengmian);
            zmImage=null;
        } else if (tag == 2) {
            img2.setImageResource(R.mipmap.fanmian);
            bmImage=null;
        }

    }

}
