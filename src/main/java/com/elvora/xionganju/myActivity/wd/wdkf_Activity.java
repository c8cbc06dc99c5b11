/*
 * Shows a list of support entries from the "wdkf" request and lets the user call a phone number
 * that comes in the same response. initView sets up an empty list, initData sends the request, and
 * daRe fills the adapter and stores the phone number. The call button reads that stored number, so
 * it does nothing until daRe has run.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myadapter.kwfu_Adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.kefuBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;

import java.util.HashMap;

public class wdkf_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;

    kwfu_Adapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wdkf_Activity.class));
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wdkf_layout;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        //加粗标题
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        //客服适配器
        adapter = new kwfu_Adapter(null);
        // The adapter starts with null data, and daRe supplies the rows once the response arrives.
        myrecycle1.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // No parameters are sent, and the last argument names daRe, the handler below.
        mPresenter.urldata(new BaseListBean(), "wdkf", new HashMap<>(), "daRe");
    }


    /**
     * This is null until daRe runs, and afterwards holds whatever value the response carried.
     */
    String phone;

    public void daRe(BaseListBean<kefuBean> bean) {
        adapter.setNewData(bean.getDataList());
        phone=bean.getPhone();
    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1://拨打
                // An empty number, or one that has not loaded yet, is ignored rather than dialled.
                if (!TextUtils.isEmpty(phone)) {
                    Utils.callPhone(phone);
                }
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {
        
    }
}
