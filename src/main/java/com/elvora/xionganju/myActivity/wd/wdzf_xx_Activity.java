/*
 * Shows one rental listing fetched by id and lets the user open that listing's house detail page.
 * launch passes the id as an intent extra, and initView reads it and closes the screen when it is
 * empty. initData then asks the presenter for the 'zfxq' data with that id, naming daRe as the
 * method that receives the zufangBean. daRe stores the bean and fills the image, texts and image
 * list, and clickView needs that stored bean before it can navigate. showError closes the screen
 * when the error code is 0.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myadapter.img_adapter;
import com.elvora.xionganju.mybean.zufangBean;
import com.elvora.xionganju.util.GlideUtils;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;

public class wdzf_xx_Activity extends BaseActivity {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.sx)
    TextView sx;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    zufangBean bean;
    String id;

    public static void launch(Context context, String id) {
        Intent in = new Intent(context, wdzf_xx_Activity.class);
        in.putExtra("id", id);
        context.startActivity(in);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wdfz_xx_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initData() {
        // Repeats the empty-id check so no request is sent for an id that initView rejected.
        if (!TextUtils.isEmpty(id))
            mPresenter.urldata(new zufangBean(), "zfxq", Utils.getmp("id", id), "daRe");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    public void daRe(zufangBean bean) {
        this.bean = bean;
        // Takes the first entry of getListingImages(), so the response must carry at least one
        // listing image or this line throws.
        GlideUtils.loaderRound(bean.getListingImages().get(0), img1);
        text1.setText(bean.getListingName());
        // Appends the unit to the raw area, e.g. an area of 85 is shown as '85m²'.
        text2.setText(bean.getHouseArea() + "m²");
        if (TextUtils.isEmpty(bean.getHouseFloor())) {
            // GONE collapses the floor text, while sx turns INVISIBLE and keeps its space in the
            // layout.
            text3.setVisibility(View.GONE);
            sx.setVisibility(View.INVISIBLE);
        } else {
            text3.setVisibility(View.VISIBLE);
            sx.setVisibility(View.VISIBLE);
            text3.setText(bean.getHouseFloor());
        }
        text4.setText(bean.getCity() + bean.getDistrict() + bean.getLocation());
        text5.setText("￥" + bean.getPrice());

        // With no extra images no adapter is set, so the list stays empty.
        if (bean.getImages().size() > 0) {
            img_adapter adapter = new img_adapter(this, R.layout.item_img_layout, bean.getImages());
            myrecycle1.setAdapter(adapter);
        }
    }

    @OnClick(R.id.line1)
    public void clickView(View v) {
        if (RAUtils.isNotLegal())
            return;
        switch (v.getId()) {
            case R.id.line1:
                // Until daRe has run, bean is null and tapping line1 does nothing.
                if (bean != null)
                    fangyuan_xiangqing_Activity.launch(this, bean.getHouseId());
                break;
        }
    }

    @Override
    public void showError(Throwable e, int code) {
        super.showError(e, code);
        if (code == 0)
            finish();
    }
}
