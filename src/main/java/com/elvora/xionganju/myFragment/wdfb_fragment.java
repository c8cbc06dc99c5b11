/*
 * Shows one type of the current user's own listings in a RecyclerView. It reloads the whole list
 * on every resume and after each delete, and a select-all checkbox, the per-item selection flags
 * and the adapter's edit mode work together for batch deletion. The adapter calls back through
 * wdfb_list_interface: onselect keeps the checkbox in step with the items, and gotuxiangqing opens
 * the edit screen. Deletion builds a comma-separated id list from the selected items and asks for
 * confirmation before sending it. The server's reply to the list request goes to daRe, and the
 * reply to a delete goes to dellRe.
 */
package com.elvora.xionganju.myFragment;

import android.os.Bundle;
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

import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.fangyuan_fabu_Activity;
import com.elvora.xionganju.myActivity.wd.fybj_Activity;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.myInterFace.wdfb_list_interface;
import com.elvora.xionganju.myadapter.wdfb_adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

import java.util.List;

public class wdfb_fragment extends BaseFragment implements wdfb_list_interface{
    /**
     * type is passed to the adapter, the list request and the edit screen, so one instance serves
     * one type. It is kept in the arguments, so a page that the system recreates through the
     * no-argument constructor reads the same type in initView.
     */
    public wdfb_fragment(int t) {
        this.type=t;
        Bundle args = new Bundle();
        args.putInt("type", t);
        setArguments(args);
    }

    /**
     * Leaves type at 0 until initView reads it from the arguments; requireArguments throws
     * IllegalStateException if no Bundle was ever set on this instance.
     */
    public wdfb_fragment() {
    }
    int type;
    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wdfb_fragment_layout;
    }

    @Override
    public void initView() {
        // Runs before the adapter is created, so the adapter, the list request and the edit screen
        // all get the type from the arguments.
        type = requireArguments().getInt("type");
        myrecycle1.setLayoutManager(new LinearLayoutManager(mContext));
        // 10dp converted to pixels for the current screen density, passed as SpaceItemDecoration's
        // second argument.
        int s= Utils.dp2px(mContext,10);
        myrecycle1.addItemDecoration(new SpaceItemDecoration(0,s));
        // Starts with no data until daRe arrives, and hands in this fragment as the
        // wdfb_list_interface listener along with the type.
        adapter=new wdfb_adapter(null,this,type);
        myrecycle1.setAdapter(adapter);
        // Applies the box's new state to every loaded item and redraws. With no list loaded the
        // change only affects the box itself.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (list==null||list.size()<=0){
                    return;
                }
                for (fangyuanBean bean:list){

                    bean.setSelect(isChecked);

                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    wdfb_adapter adapter;
    List<fangyuanBean> list;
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

    @OnClick({R.id.but1,R.id.all,R.id.dell})
    public void clickView(View view){
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.but1:
                fangyuan_fabu_Activity.launch(mContext);
                break;
            case R.id.all:
                // Toggling the box fires its change listener, which copies the new state to every
                // item.
                check.setChecked(!check.isChecked());
                break;
            case R.id.dell:
                if (list==null||list.size()<=0){
                    return;
                }
                // Collects the ids of the selected items with a comma after each; for example,
                // selected ids 4 and 9 give "4,9," and the request sends "4,9".
                StringBuffer sb=new StringBuffer();
                for (fangyuanBean b:list){
                    if (b.isSelect()){
                        sb.append(b.getId());
                        sb.append(",");
                    }
                }
                // When nothing is selected, the user gets a toast and no dialog or request is
                // made.
                if (sb.length()>0){
                    Utils.DiaLog(mContext, "是否确认删除？", new dia_log_interface() {
                        @Override
                        public void onQueding() {
                            // drop the trailing comma from the id list
                            mPresenter.urldata(new BaseResponse(),"fysc",Utils.getmp("ids",sb.substring(0,sb.length()-1)),"dellRe");
                        }

                        @Override
                        public void onQuxiao() {

                        }
                    });
                }else {
                    ToastUtils.showToast(mContext,"请选择房源信息");
                }
                break;
        }
    }
    /**
     * The reply body is not inspected; the list is always reloaded, which also clears the
     * select-all box.
     */
    public void dellRe(BaseResponse baseResponse){
        loaddata();
    }
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made on the publish or edit screens after
        // returning from them.
        loaddata();
    }
    private void loaddata(){
        // Assumes a cached login user, because getUid is called on it directly. It sends nowPage
        // "1", pageNo "10000" and the type as a string.
        mPresenter.urldata(new BaseListBean(),"wdfblist",Utils.getmp("uid",cacheUtils.getLoginUserBean().getUid(),"nowPage","1","pageNo","10000","type",type+""),"daRe");
    }
    public void daRe(BaseListBean<fangyuanBean> fangyuanBeanBasebean){
         // Unchecking while list still holds the old items clears their select flags through the
         // listener, so no old selection survives a reload.
         check.setChecked(false);
         list=fangyuanBeanBasebean.getDataList();

         adapter.setNewData(fangyuanBeanBasebean.getDataList());
         // The empty view line1 and the list swap visibility based on the adapter's item count, so
         // an empty or missing reply shows line1.
         if (adapter.getItemCount()>0){
             line1.setVisibility(View.GONE);
             myrecycle1.setVisibility(View.VISIBLE);
         }else {
             line1.setVisibility(View.VISIBLE);
             myrecycle1.setVisibility(View.GONE);
         }
    }
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    RelativeLayout line2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.all)
    TextView all;

    /**
     * Called by the adapter after an item's selection changes. For example, with 3 items of which
     * 2 are selected, isall is false and the box is unchecked while the 2 selections stay in
     * place.
     */
    @Override
    public void onselect() {
        if (list==null||list.size()<=0){
            return;
        }
        boolean isall=true;
        for (fangyuanBean b:list){
            if (!b.isSelect()){
                isall=false;
                break;
            }
        }
        // detach the listener so syncing the box does not change every item's selection
        check.setOnCheckedChangeListener(null);
        check.setChecked(isall);
        // The listener put back here does the same as the one set in initView, so later taps on
        // the box or on "all" still select or clear every item.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (list==null||list.size()<=0){
                    return;
                }
                for (fangyuanBean bean:list){
                    bean.setSelect(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void gotuxiangqing(fangyuanBean bean) {
        if (bean!=null){
            // A null item is ignored. Otherwise the edit screen gets the item id and this
            // fragment's type.
            fybj_Activity.launch(mContext,bean.getId(),type);
        }
    }

    /**
     * Toggles the adapter's edit mode, showing line2 while the mode is on and hiding it when off.
     * Item selection flags are left as they are.
     */
    public void setselect(){
        if (adapter.isIssz()){
            adapter.setIssz(false);
            line2.setVisibility(View.GONE);
        }else {
            adapter.setIssz(true);
            line2.setVisibility(View.VISIBLE);
        }
    }
}
