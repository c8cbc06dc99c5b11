/*
 * Shows and submits an identity form made of a name, a phone and front and back ID photos. launch
 * passes a status type and an authId, and initView styles but1 according to type. initData asks
 * the presenter for the existing record and passes "daRe" as the name of the method meant to
 * receive it. Each picked photo is previewed and uploaded, and imgsRe1 or imgsRe2 stores the reply
 * in zmImage or bmImage, while showError rolls a slot back by error code. but1 checks all four
 * values and submits them, with rzRe named as the reply handler.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.files_return_Bean;
import com.elvora.xionganju.mybean.renzhengBean;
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

public class renzheng2_Activity extends BaseActivity {
    String type;
    String authId;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * zmImage and bmImage hold the front and back images. They are filled by daRe or by an upload
     * reply, cleared by showError, and both must be non-empty before submission.
     */
    String zmImage;
    String bmImage;
    @BindView(R.id.text1)
    TextView text1;


    /**
     * Both extras must be non-empty, or initView finishes the activity at once.
     */
    public static void launch(Context context, String type, String authId) {
        Intent intent = new Intent(context, renzheng2_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("authId", authId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        authId = getIntent().getStringExtra("authId");
        // initData checks authId again, so no request is sent when this early return is taken.
        if (TextUtils.isEmpty(authId)) {
            finish();
            return;
        }

        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // "0" labels but1 as under review, "1" as submit, and "2" as resubmit and also shows
        // line1. Any other value leaves but1 as the layout defines it.
        switch (type) {
            case "0":
                but1.setBackgroundResource(R.drawable.bg_round_5_ea);
                but1.setText("审核中");
                break;
            case "1":
                but1.setBackgroundResource(R.drawable.bg_round_5_23c);
                but1.setText("提交");
                break;
            case "2":
                but1.setBackgroundResource(R.drawable.bg_round_5_23c);
                but1.setText("重新提交");
                line1.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(authId)) {
            // Fetches the existing record with authId as the only parameter; "daRe" names the
            // method meant to take the renzhengBean reply.
            mPresenter.urldata(new renzhengBean(), "rzxq", Utils.getmp("authId", authId), "daRe");
        }
    }

    public void daRe(renzhengBean bean) {
        // Only type "2" shows line1, and it fills text1 with the record's reason; every other type
        // hides it.
        if ("2".equals(type)) {
            line1.setVisibility(View.VISIBLE);
            text1.setText(bean.getReason());
        } else {
            line1.setVisibility(View.GONE);
        }
        ed1.setText(bean.getName());
        ed2.setText(bean.getPhone());
        // Keeping the record's image values lets a resubmission pass the checks without new photos
        // being picked.
        zmImage = bean.getZmImage();
        bmImage = bean.getBmImage();
        GlideUtils.loader(bean.getZmImage(), img1);
        GlideUtils.loader(bean.getBmImage(), img2);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.img1:
                // Request code 98 marks the front photo and 99 the back, and onActivityResult
                // switches on them. isCompress(true) matters because only getCompressPath is read
                // there.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(1).isCompress(true).forResult(98);
                break;
            case R.id.img2:
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine()).selectionMode(1).isCompress(true).forResult(99);
                break;
            // In type "0" nothing is sent; the user only gets a toast saying review is in
            // progress.
            case R.id.but1:
                //去认证
                if ("0".equals(type)) {
                    ToastUtils.showToast(this, "正在审核中！");
                } else {
                    // The checks run in a fixed order: name, phone, front image, back image. Only
                    // the first missing value is reported.
                    if (TextUtils.isEmpty(ed1.getText())) {
                        ToastUtils.showToast(this, "请输入姓名");
                    } else if (TextUtils.isEmpty(ed2.getText())) {
                        ToastUtils.showToast(this, "请输入联系方式");
                    } else if (TextUtils.isEmpty(zmImage)) {
                        ToastUtils.showToast(this, "请上传身份证正面照");
                    } else if (TextUtils.isEmpty(bmImage)) {
                        ToastUtils.showToast(this, "请上传身份证反面照");
                    } else {
                        // Sends the uid of the cached login user together with the form values and
                        // authId, and names rzRe as the reply handler.
                        mPresenter.urldata(new BaseResponse(), "smrz", Utils.getmp(
                                "uid", cacheUtils.getLoginUserBean().getUid(),
                                "name", ed1.getText().toString(),
                                "phone", ed2.getText().toString(),
                                "zmImage", zmImage,
                                "bmImage", bmImage,
                                "authId", authId), "rzRe");
                    }
                }
                break;
        }
    }

    public void rzRe(BaseResponse response) {
        ToastUtils.showToast(this, "提交成功，请等待审核！");
        // After a successful submission the page closes and returns to the previous screen.
        finish();
    }


    /**
     * 身份证图片选择的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick does nothing, so the previous image and its stored value stay.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            List<String> listpic = new ArrayList<>();
            switch (requestCode) {
                case 98://身份证正面
                    if (localMedia.size() > 0) {
                        for (LocalMedia l : localMedia) {
                            listpic.add(l.getCompressPath());
                        }
                        // The first compressed path is previewed at once, before the upload
                        // finishes, so showError has to undo this preview if the upload fails.
                        GlideUtils.loader(localMedia.get(0).getCompressPath(), img1);
                        // The trailing 1 or 2 matches the errorCode values that showError checks
                        // to roll back the front or back slot.
                        mPresenter.uploadfiles(listpic, "imgsRe1", true, 1);
                    }
                    break;
                case 99://身份证反面
                    if (localMedia.size() > 0) {
                        for (LocalMedia l : localMedia) {
                            listpic.add(l.getCompressPath());
                        }
                        GlideUtils.loader(localMedia.get(0).getCompressPath(), img2);
                        mPresenter.uploadfiles(listpic, "imgsRe2", true, 2);
                    }
                    break;

            }
        }
    }

    public void imgsRe1(files_return_Bean bean) {
        // Only the first returned entry is kept, matching the single photo taken from the picker.
        zmImage = bean.getDataList().get(0);
    }

    public void imgsRe2(files_return_Bean bean) {
        bmImage = bean.getDataList().get(0);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        super.showError(e, errorCode);
        // Restores the placeholder and clears the stored value, so a later submission asks for
        // that photo again. Other codes get only the base handling.
        if (errorCode == 1) {
            img1.setImageResource(R.mipmap.zhengmian);
            zmImage = null;
        } else if (errorCode == 2) {
            img2.setImageResource(R.mipmap.fanmian);
            bmImage = null;
        }
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.renzheng2_layout;
    }
}
