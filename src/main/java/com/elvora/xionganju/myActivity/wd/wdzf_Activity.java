/*
 * Lists the logged-in user's own rental entries and offers an edit mode for selecting and deleting
 * several at once. initData sends the "wdzf" request at start-up and again after each delete
 * through dellRe, and daRe stores the returned beans in list for the selection code. The check box
 * sets the selection flag on every bean, and the adapter reports single changes through onselect,
 * which recomputes the box. The delete button collects the ids of the selected beans, and the
 * title bar's right action turns the adapter's edit flag and line2 on and off together.
 */
package com.elvora.xionganju.myActivity.wd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.myInterFace.wdzf_list_interface;
import com.elvora.xionganju.myadapter.zufang_list_Adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.zufangBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

import java.util.List;

public class wdzf_Activity extends BaseActivity implements wdzf_list_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.line2)
    RelativeLayout line2;

    /**
     * 获取activity要返回的结果
     *
     * @param activity   activity
     * @param requestCode 请求码
     */
    public static void launch(Activity activity, int requestCode) {
        // The screen is started for a result, and but1 returns RESULT_OK before it closes.
        activity.startActivityForResult(new Intent(activity, wdzf_Activity.class), requestCode);
    }


    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wdzf_layout;
    }

    @Override
    protected void retryStart() {

    }

    zufang_list_Adapter adapter;

    @Override
    public void initView() {
        //加粗标题
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        int space = Utils.dp2px(this, 10);
        myrecycle1.addItemDecoration(new SpaceItemDecoration(0, space));
        //适配器
        adapter = new zufang_list_Adapter(null, wdzf_Activity.this);
        // The adapter begins with no rows, and this activity is its callback for onselect and
        // gotuxiangqing.
        myrecycle1.setAdapter(adapter);

        //选择框
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheekd) {
                // Sets the same selection flag on every loaded bean and redraws all rows. Before
                // any data arrives, it does nothing.
                if (list != null && list.size() > 0) {
                    for (zufangBean b : list) {
                        b.setSelect(isCheekd);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // This runs once at start-up and again from dellRe. The request sends nowPage 1 and pageNo
        // 10000 at once, and no other page is requested.
        mPresenter.urldata(new BaseListBean(), "wdzf",
                Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(), "nowPage", "1", "pageNo", "10000"), "daRe");
    }

    List<zufangBean> list;

    //数据回调
    public void daRe(BaseListBean<zufangBean> bean) {
        list = bean.getDataList();
        adapter.setNewData(bean.getDataList());
        // Whether any rows came back decides which is visible: an empty response shows only line1.
        if (adapter.getItemCount() > 0) {//有数据
            line1.setVisibility(View.GONE);
            myrecycle1.setVisibility(View.VISIBLE);
        } else {//无数据
            line1.setVisibility(View.VISIBLE);
            myrecycle1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.but1, R.id.dell, R.id.all})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1://返回
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.dell://删除
                if (list != null && list.size() > 0) {
                    // Each selected id is followed by a comma, so ids 4 and 9 give "4,9,". The
                    // substring in onQueding drops the last comma and sends "4,9".
                    StringBuffer sb = new StringBuffer();
                    for (zufangBean b : list) {
                        if (b.isSelect()) {
                            sb.append(b.getId()).append(",");
                        }
                    }

                    // With no row selected, a toast appears and no dialog opens.
                    if (sb.length() > 0) {
                        Utils.DiaLog(this, "是否确认删除？", new dia_log_interface() {
                            @Override
                            public void onQueding() {
                                mPresenter.urldata(new BaseResponse(), "sczf",
                                        Utils.getmp("ids", sb.substring(0, sb.length() - 1)), "dellRe");
                            }

                            @Override
                            public void onQuxiao() {

                            }
                        });
                    } else {
                        ToastUtils.showToast(this, "请选择租房信息");
                    }
                }
                break;
            case R.id.all://全选
                // Toggling the box fires its listener, which then selects or clears every row.
                check.setChecked(!check.isChecked());
                break;
        }
    }

    public void dellRe(BaseResponse response) {
        // Reloading through initData replaces list and the shown rows with the server's list after
        // the delete.
        initData();
    }

    @Override
    public void initListener() {

    }


    //编辑
    @Override
    protected void onRightClickListener(View view) {
        // Each press flips the adapter's flag, and line2 is visible exactly while that flag is
        // true.
        if (adapter.isIssz()) {//不是编辑模式
            adapter.setIssz(false);
            line2.setVisibility(View.GONE);
        } else {//是编辑模式
            adapter.setIssz(true);
            line2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onselect() {

        if (list != null && list.size() > 0) {
            // isall stays true only if no bean is unselected, so one unselected bean among five
            // makes it false.
            boolean isall = true;
            for (zufangBean b : list) {
                if (!b.isSelect()) {
                    isall = false;
                    break;
                }
            }

            //选择框
            check.setOnCheckedChangeListener(null);
            // The listener is removed just before this so the programmatic change does not push
            // isall onto every bean. Otherwise, the rows the user did not touch would be cleared
            // or selected.
            check.setChecked(isall);
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheekd) {
                    if (list != null && list.size() > 0) {
                        for (zufangBean b : list) {
                            b.setSelect(isCheekd);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void gotuxiangqing(zufangBean bean) {
        // Unlike the saved list, this passes the bean's own id to the detail screen, and a null
        // bean is ignored.
        if (bean != null) {
            //租房详情
            wdzf_xx_Activity.launch(this, bean.getId());
        }
    }
}
