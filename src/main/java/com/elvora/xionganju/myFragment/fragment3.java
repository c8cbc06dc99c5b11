/*
 * Lists the logged-in user's messages and supports opening, bulk selection and deletion. The list
 * field holds the last loaded messages and is shared by the select-all checkbox, the delete button
 * and the adapter's onselect callback, which all read or flip each bean's select flag. The "sz"
 * button toggles the adapter's edit mode and shows the bottom bar holding the checkbox. Requests
 * name daRe, dellRe or ydRe as result handlers. Deleting reloads the list, and so do resuming and
 * becoming visible again.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.liaotian_Activity;
import com.elvora.xionganju.myActivity.webviewActivity;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.myInterFace.xiaoxi_select_interface;
import com.elvora.xionganju.myadapter.xiaoxi_Adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.xiaoxiBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

import java.util.List;

public class fragment3 extends BaseFragment implements xiaoxi_select_interface {

    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    /**
     * Created with no data in initView; daRe later fills it with setNewData.
     */
    xiaoxi_Adapter adapter;
    @BindView(R.id.line2)
    RelativeLayout line2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.all)
    TextView all;

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        setStatusBar(true);
        myrecycle1.setLayoutManager(new LinearLayoutManager(mContext));
        int space = Utils.dp2px(mContext, 10);
        myrecycle1.addItemDecoration(new SpaceItemDecoration(0, space));
        adapter=new xiaoxi_Adapter(null,this);
        myrecycle1.setAdapter(adapter);
        // Checking or unchecking the box sets every message's select flag to match, then redraws
        // the rows.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (list!=null && list.size()>0){
                    for (xiaoxiBean bean:list){
                        bean.setSelect(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.line1, R.id.sz,R.id.dell,R.id.all})
    public void clickView(final View view) {
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.all:
                // Flips the checkbox, which fires its listener and selects or clears every
                // message.
                check.setChecked(!check.isChecked());
                break;
            case R.id.dell:
                if (list!=null && list.size()>0){
                    // Joins the selected ids as "3,7," for selected ids 3 and 7. The substring
                    // below drops the trailing comma to send "3,7".
                    final StringBuffer sb=new StringBuffer();
                    for (xiaoxiBean bean:list){
                        if (bean.isSelect()){
                            sb.append(bean.getId());
                            sb.append(",");
                        }
                    }
                    if (sb.length()>0){
                        Utils.DiaLog(mContext, "是否确认删除？", new dia_log_interface() {
                            @Override
                            public void onQueding() {
                                // Runs only after the user confirms the dialog; dellRe then
                                // reloads the list from the server.
                                mPresenter.urldata(new BaseResponse(), "dellxx", Utils.getmp("ids", sb.substring(0,sb.length()-1)), "dellRe");
                            }

                            @Override
                            public void onQuxiao() {

                            }
                        });
                    }else {
                        ToastUtils.showToast(mContext,"请选择消息");
                    }
                }else {
                    ToastUtils.showToast(mContext,"没有消息");
                }
                break;
            case R.id.line1:
                liaotian_Activity.launch(mContext);
                break;
            case R.id.sz:
                // Edit mode and the visibility of the line2 bar always change together, so the bar
                // shows exactly while the adapter is in edit mode.
                if (adapter.isIssz()){
                    adapter.setIssz(false);
                    line2.setVisibility(View.GONE);
                }else {
                    adapter.setIssz(true);
                    line2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    public void dellRe(BaseResponse response){
        load();
    }

    /**
     * Does nothing when no user is logged in. Otherwise it requests page 1 with size 10000, the
     * whole list at once.
     */
    private void load(){
        if (cacheUtils.getLoginUserBean()!=null){
            mPresenter.urldata(new BaseListBean<xiaoxiBean>(), "xxlist", Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(),"nowPage","1","pageNo","10000"), "daRe");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown again, not when it is hidden.
        if (!hidden){
            load();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_3_layout;
    }

    List<xiaoxiBean> list;
    /**
     * Replaces the shared list with the fresh result. Selection flags come from the new beans, so
     * earlier selections are not carried over.
     */
    public void daRe(BaseListBean<xiaoxiBean>list){
        this.list=list.getDataList();
        adapter.setNewData(this.list);
    }

    /**
     * Called back from the adapter when an item's selection changes. It checks the box only if
     * every message is selected.
     */
    @Override
    public void onselect() {
        if (list!=null && list.size()>0){
            boolean b=true;
            for (xiaoxiBean bean:this.list){
                if (!bean.isSelect()){
                    b=false;
                    break;
                }
            }
            // The listener is detached while setChecked runs. Otherwise unselecting one item would
            // uncheck the box and the listener would clear every selection. A matching listener is
            // then attached again.
            check.setOnCheckedChangeListener(null);
            check.setChecked(b);
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (list!=null && list.size()>0){
                        for (xiaoxiBean bean:list){
                            bean.setSelect(isChecked);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void gotuxiangqing(final xiaoxiBean bean) {
        // A message with status "0" is first reported to the server with "gxxx", and ydRe opens it
        // only after that reply. Any other status opens the web page at once.
        if ("0".equals(bean.getStatus())){
            mPresenter.urldata(new BaseResponse(), "gxxx", Utils.getmp("id", bean.getId()), "ydRe",bean,true);
        }else {
            webviewActivity.launch(mContext,bean.getTitle(),bean.getContentUrl());
        }
    }

    /**
     * Receives the bean that was passed along with the "gxxx" request, so the page it opens is the
     * one the user tapped.
     */
    public void ydRe(BaseResponse response,xiaoxiBean bean){
        webviewActivity.launch(mContext,bean.getTitle(),bean.getContentUrl());
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
