/*
 * Shows a paged, filterable list of property listings with a keyword box and four filter tabs. The
 * launch helpers open the screen either with a numeric type and an auto-load flag, or with a
 * listing type already chosen. Each tab opens a dropdown popup: district is built from fixed
 * layout text, while the other three option lists are first fetched through mPresenter and
 * delivered to dhRe, lxRe and zjRe. A choice in a popup writes one of the filter fields, and most
 * popups then call shuaxin. shuaxin resets paging and the list and calls postData; the page result
 * comes back in daRe, and onLoadMore fetches later pages until maxpage is reached.
 */
package com.elvora.xionganju.myActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myadapter.chuzuleixing2_adapter;
import com.elvora.xionganju.myadapter.fangyuan_list_Adapter;
import com.elvora.xionganju.myadapter.zj_adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.daohangBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.mybean.typeBean;
import com.elvora.xionganju.mybean.zjBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//房产列表
public class fangchan_list_Activity extends BaseActivity implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Pull-to-refresh container; this activity handles both its refresh and its load-more
     * callbacks.
     */
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;

    /**
     * line1 to line4 are the four filter tabs (district, listing type, rental type, rent); each
     * has a label textN and an arrow imgN that the popups recolour and swap.
     */
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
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
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    /**
     * Search bar row; it is hidden unless isload is true, and daRe shows it again once any page
     * returns items.
     */
    @BindView(R.id.line0)
    LinearLayout line0;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.clear_text)
    ImageView clear_text;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The five filter fields below stay null until a popup sets them; postData sends only those
     * that are non-empty, and picking an "all" entry sets them back to null.
     */
    String district;//所在区域
    String listingType;//房源类型 id
    String rentalTypeId;//出租类型  传 id
    String maxMoney;//最大租金
    String minMoney;//最小租金

    /**
     * -1 when the intent has no "type" extra, and postData then omits the parameter.
     */
    int type;
    /**
     * When true, initData starts an automatic refresh and the search row is visible from the
     * start.
     */
    boolean isload;

    Dialog dia;

    private List<fangyuanBean> datalist;
    fangyuan_list_Adapter mAdapter1;
    /**
     * Tracks the current page; reset by shuaxin and advanced by onLoadMore.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Total page count from the last response, which onLoadMore compares against; it starts at 1,
     * so page 1 is the limit until daRe replaces it.
     */
    private int maxpage = 1;

    /**
     * Opens the list filtered by a numeric type; with isload false the list stays empty and the
     * search row hidden until the user refreshes or searches.
     */
    public static void launch(Context context, int type, boolean isload) {
        Intent intent = new Intent(context,
                fangchan_list_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("isload", isload);
        context.startActivity(intent);
    }

    //跳转房源
    public static void launch(Context context, String listingType, String listingTypename) {
        // Opens the list with the listing-type filter already set and auto-load on; the name extra
        // becomes the label of the second tab.
        Intent intent = new Intent(context,
                fangchan_list_Activity.class);
        intent.putExtra("listingType", listingType);
        intent.putExtra("listingTypename", listingTypename);
        intent.putExtra("isload", true);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchan_list_layout;
    }

    /**
     * Reads the intent extras, sets up the list and its adapter, and wires the search box; loading
     * is left to initData.
     */
    @Override
    public void initView() {
        isload = getIntent().getBooleanExtra("isload", false);
        if (!isload) {
            line0.setVisibility(View.GONE);
        } else {
            line0.setVisibility(View.VISIBLE);
        }
        // Any value below zero counts as "no type" in postData.
        type = getIntent().getIntExtra("type", -1);
        listingType = getIntent().getStringExtra("listingType");
        String listingTypecon = getIntent().getStringExtra("listingTypename");
        // The tab label is changed and highlighted only when both id and name were passed; with
        // only an id, the filter still applies but the tab keeps its default text.
        if (!TextUtils.isEmpty(listingType) && !TextUtils.isEmpty(listingTypecon)) {
            text2.setText(listingTypecon);
            text2.setTextColor(Color.parseColor("#23C997"));
        }
        // The adapter keeps this same list instance, so shuaxin and daRe change it in place and
        // then notify the adapter.
        datalist = new ArrayList<>();
        int dp10 = Utils.dp2px(this, 10);

        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp vertical gap between rows.
        myrecycle1.addItemDecoration(new SpaceItemDecoration(0, dp10));
        mAdapter1 = new fangyuan_list_Adapter(datalist);
        mAdapter1.setOnItemClickListener(this);
        myrecycle1.setAdapter(mAdapter1);
        mSwiperefreshlayout.setOnRefreshListener(this);
        // This listener covers both pull-to-refresh and load-more, so the line above is set again
        // by it.
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear button is shown only while the box holds text.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clear_text.setVisibility(View.VISIBLE);
                } else {
                    clear_text.setVisibility(View.GONE);
                }
            }
        });
        ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 操作符键盘事件

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action of the soft keyboard hides the keyboard and reloads from page
                // 1 with the current keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 如果操作码是搜索键
                    /************ 执行搜索操作 **********/
                    KeyboardUtils.hideSoftInput(fangchan_list_Activity.this);
                    shuaxin();
                }
                // Returning false leaves the event unconsumed, so the default IME handling still
                // runs.
                return false;
            }
        });

    }

    @Override
    public void initData() {
        // Without the flag nothing is requested until the user pulls, searches or changes a
        // filter.
        if (isload) {
            mSwiperefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Single click handler for the tabs, the clear button and back; when RAUtils.isNotLegal()
     * returns true, the click is dropped.
     */
    @OnClick({R.id.line1, R.id.line2, R.id.line3, R.id.line4,
            R.id.clear_text, R.id.back})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.line1:
                showpop1();
                break;
            case R.id.line2:   //导航
                // The listing-type tab does not open directly: it requests the option list, and
                // the result goes to dhRe, the name given as the fourth argument.
                mPresenter.urldata(new BaseListBean<daohangBean>(), "daohanglist", new HashMap<>(), "dhRe", false);
                break;
            case R.id.line3:
                // Requests the rental-type options, which are handled by lxRe.
                mPresenter.urldata(new BaseListBean<typeBean>(), "czlx", new HashMap<>(), "lxRe", false);
                break;
            case R.id.line4:
                // Requests the rent-range options, which are handled by zjRe.
                mPresenter.urldata(new BaseListBean<zjBean>(), "zjlist", new HashMap<>(), "zjRe", false);
                break;
            case R.id.clear_text:
                // Only empties the box; the list is not reloaded until the next search or refresh.
                ed1.setText("");
                break;
        }
    }

    public void dhRe(BaseListBean<daohangBean> data) {
        // The popup has exactly four option slots, so it is shown only when the server returns
        // exactly four entries; any other count leaves the tab inert.
        if (data.getDataList().size() == 4) {
            showpop2(data.getDataList());
        }
    }

    public void lxRe(BaseListBean<typeBean> data) {
        showpop3(data.getDataList());
    }

    public void zjRe(BaseListBean<zjBean> data) {
        showpop4(data.getDataList());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        shuaxin();
    }

    /**
     * Loads the next page only while the current page is below maxpage. For example, with maxpage
     * 3 at page 2 it moves to page 3 and posts; at page 3 it shows the "no more" toast and stops
     * load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Full reload: back to page 1, list emptied and redrawn at once, then page 1 is requested.
     */
    public void shuaxin() {
        mPageUtils.setFirstPage();
        datalist.clear();
        mAdapter1.notifyDataSetChanged();
        postData();
    }

    /**
     * Builds the query from the current type, keyword, filters and page, adding only fields that
     * are set, then requests request code 1, whose result goes to daRe.
     */
    public void postData() {
        Map<String, String> map = new HashMap<>();
        if (type >= 0) {
            map.put("type", type + "");
        }
        // The keyword is read live from the box, so every refresh or page load uses whatever is
        // typed at that moment.
        if (!TextUtils.isEmpty(ed1.getText())) {
            map.put("keyword", ed1.getText().toString());
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        if (!TextUtils.isEmpty(listingType)) {
            map.put("listingType", listingType);
        }
        if (!TextUtils.isEmpty(rentalTypeId)) {
            map.put("rentalTypeId", rentalTypeId);
        }
        if (!TextUtils.isEmpty(maxMoney)) {
            map.put("maxMoney", maxMoney);
        }
        if (!TextUtils.isEmpty(minMoney)) {
            map.put("minMoney", minMoney);
        }
        // nowPage is the page index, while pageNo carries the page size of 10.
        map.put("nowPage", mPageUtils.getCurrentPageForString() + "");
        map.put("pageNo", pageSize + "");

        // The trailing 1 is the request code that showError checks to stop the refresh spinners on
        // failure.
        mPresenter.urldata(new BaseListBean<fangyuanBean>(), "fylist", map, "daRe", false, 1);
    }

    /**
     * Handles each page result: it stops both spinners, stores the total page count and appends
     * only items not already in the list.
     */
    public void daRe(BaseListBean<fangyuanBean> data) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage = data.getTotalPage();
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            for (fangyuanBean xx : data.getDataList()) {
                // contains relies on fangyuanBean equality, so an item already shown from an
                // earlier page is not added twice.
                if (!datalist.contains(xx)) {
                    datalist.add(xx);
                }
            }
            // Any non-empty result reveals the search row, even when the screen was opened with
            // isload false.
            line0.setVisibility(View.VISIBLE);
        }
        // Runs even for an empty page, so a refresh that returns nothing leaves the list cleared
        // by shuaxin.
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the id of the tapped listing; a null item at that position
        // does nothing.
        fangyuanBean item = (fangyuanBean) adapter.getItem(position);
        if (item != null) {
            fangyuan_xiangqing_Activity.launch(this, item.getId());
        }
    }

    @Override
    public void showError(Throwable e, int requestCode) {
        super.showError(e, requestCode);
        // Only the list request (code 1) stops the spinners; failures of the option-list requests
        // go to the base handler alone.
        if (requestCode == 1) {
            mSwiperefreshlayout.finishLoadMore();
            mSwiperefreshlayout.finishRefresh();
        }
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    /**
     * District popup. Its four choices come from fixed layout text: the first clears the filter,
     * and the others store their own text as the district.
     */
    public void showpop1() {
        text1.setTextColor(Color.parseColor("#23C997"));
        img1.setImageResource(R.mipmap.shangla);
        View popupView = View.inflate(this, R.layout.pop_weizhi_layout, null);
        TextView t1 = popupView.findViewById(R.id.text1);
        TextView t2 = popupView.findViewById(R.id.text2);
        TextView t3 = popupView.findViewById(R.id.text3);
        TextView t4 = popupView.findViewById(R.id.text4);

        // Fade-in over 300ms combined with a 500ms vertical grow from the top edge (Y scale 0 to
        // 1, pivot at 0,0), so the popup unrolls downward.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        // Full screen width and 240dp tall; true makes it focusable, so a touch outside closes it.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(), Utils.dp2px(this, 240), true);
        // A background must be set for the outside touch to dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Anchored 3px below the first tab.
        mPopupWindow.showAsDropDown(line1, 0, 3);
        popupView.startAnimation(animationSet);
        // Keeps the open popup on the tab view as its tag.
        line1.setTag(mPopupWindow);
        // Every close, whether from a choice or an outside touch, restores the down arrow and
        // reloads from page 1, so even dismissing without choosing triggers a reload.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img1.setImageResource(R.mipmap.xiala);
                shuaxin();
            }
        });
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text1.setTextColor(Color.parseColor("#444444"));
                text1.setText(t1.getText());
                // The first entry means "all": the label returns to the normal grey and the filter
                // is cleared.
                district = null;
                mPopupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text1.setText(t2.getText());
                district = t2.getText().toString();
                mPopupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text1.setText(t3.getText());
                district = t3.getText().toString();
                mPopupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text1.setText(t4.getText());
                district = t4.getText().toString();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Listing-type popup. It fills the four option slots t2 to t5 from the fetched list, index 0
     * to 3; t1 is the "all" entry. The caller passes only a list of size four, so these index
     * reads stay in range.
     */
    public void showpop2(final List<daohangBean> t) {
        text2.setTextColor(Color.parseColor("#23C997"));
        img2.setImageResource(R.mipmap.shangla);
        View popupView = View.inflate(this, R.layout.pop_fangyuan_layout, null);
        TextView t1 = popupView.findViewById(R.id.t1);
        TextView t2 = popupView.findViewById(R.id.t2);
        TextView t3 = popupView.findViewById(R.id.t3);
        TextView t4 = popupView.findViewById(R.id.t4);
        TextView t5 = popupView.findViewById(R.id.t5);
        t2.setText(t.get(0).getName());
        // The id is stored as the tag, and the click handlers read it back as the filter value,
        // while the visible text becomes the tab label.
        t2.setTag(t.get(0).getId());
        t3.setText(t.get(1).getName());
        t3.setTag(t.get(1).getId());
        t4.setText(t.get(2).getName());
        t4.setTag(t.get(2).getId());
        t5.setText(t.get(3).getName());
        t5.setTag(t.get(3).getId());

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        // 140dp tall, also anchored under the first tab, and it reloads on every dismiss like the
        // district popup.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(), Utils.dp2px(this, 140), true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.showAsDropDown(line1, 0, 3);
        popupView.startAnimation(animationSet);
        line2.setTag(mPopupWindow);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img2.setImageResource(R.mipmap.xiala);
                shuaxin();
            }
        });
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setTextColor(Color.parseColor("#444444"));
                text2.setText(t1.getText());
                // Clearing listingType here also drops a filter that was passed in by launch.
                listingType = null;
                mPopupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setText(t2.getText());
                listingType = t2.getTag().toString();
                mPopupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setText(t3.getText());
                listingType = t3.getTag().toString();
                mPopupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setText(t4.getText());
                listingType = t4.getTag().toString();
                mPopupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text2.setText(t5.getText());
                listingType = t5.getTag().toString();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Rental-type popup. It shows the fetched options in a 4-column grid with an "all" entry
     * placed first.
     */
    public void showpop3(List<typeBean> data) {
        text3.setTextColor(Color.parseColor("#23C997"));
        img3.setImageResource(R.mipmap.shangla);
        View popupView = View.inflate(this, R.layout.pop_chuzu_layout, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.myrecycle1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        int dp10 = Utils.dp2px(this, 10);
        recyclerView.addItemDecoration(new SpaceItemDecoration(dp10, dp10));

        // The "all" entry has a null id, so picking it clears rentalTypeId, and postData then
        // omits the parameter.
        typeBean xx = new typeBean();
        xx.setId(null);
        xx.setName("不限");
        // Inserts into the list received from the response itself, so the extra entry is added to
        // that object.
        data.add(0, xx);
        final chuzuleixing2_adapter mAdapter2 = new chuzuleixing2_adapter(data);
        recyclerView.setAdapter(mAdapter2);


        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        final PopupWindow mPopupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(), Utils.dp2px(this, 140), true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.showAsDropDown(line1, 0, 3);
        popupView.startAnimation(animationSet);
        line3.setTag(mPopupWindow);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img3.setImageResource(R.mipmap.xiala);
                shuaxin();
            }
        });

        // Picking any cell stores its id and label; position 0, the "all" entry, also resets the
        // label colour. Closing then reloads the list through the dismiss listener.
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeBean item = (typeBean) adapter.getItem(position);
                if (item != null) {
                    rentalTypeId = item.getId();
                    text3.setText(item.getName());
                }
                if (position == 0) {
                    text3.setTextColor(Color.parseColor("#444444"));
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Rent popup. The user either picks a preset range from a 3-column grid or types a minimum
     * (ed1) and maximum (ed2), then confirms with but1. Unlike the other popups, closing it does
     * not reload, so only the confirm button applies the filter.
     */
    public void showpop4(List<zjBean> t) {
        text4.setTextColor(Color.parseColor("#23C997"));
        img4.setImageResource(R.mipmap.shangla);
        View popupView = View.inflate(this, R.layout.pop_zujin_layout, null);
        Button but1 = popupView.findViewById(R.id.but1);
        // These locals shadow the activity's search field ed1 inside this method and its
        // listeners.
        final EditText ed1 = popupView.findViewById(R.id.ed1);
        final EditText ed2 = popupView.findViewById(R.id.ed2);
        RecyclerView recyclerView = popupView.findViewById(R.id.myrecycle1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int dp10 = Utils.dp2px(this, 10);
        recyclerView.addItemDecoration(new SpaceItemDecoration(dp10, dp10));

        // The "all" entry is inserted at position 0 of the received list.
        zjBean xx = new zjBean();
        xx.setName("不限");
        t.add(0, xx);
        final zj_adapter mAdapter2 = new zj_adapter(t);
        recyclerView.setAdapter(mAdapter2);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        // 每行 3 项，按行数计算弹窗高度
        int a = t.size() % 3;
        int c = t.size() / 3;
        // b is the number of grid rows, rounded up. For example, 6 presets plus "all" give 7
        // cells: a = 1, c = 2, b = 3, so the height is 140 + 3 × 50 = 290dp.
        int b = a != 0 ? c + 1 : c;

        final PopupWindow mPopupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth(),
                Utils.dp2px(this, 140 + b * 50), true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.showAsDropDown(line1, 0, 3);
        popupView.startAnimation(animationSet);
        line4.setTag(mPopupWindow);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img4.setImageResource(R.mipmap.xiala);
            }
        });

        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a grid selection or at least one typed bound; otherwise it
                // shows a toast and the popup stays open.
                if (TextUtils.isEmpty(ed1.getText()) && TextUtils.isEmpty(ed2.getText()) && mAdapter2.getSelect() == null) {
                    ToastUtils.showToast(fangchan_list_Activity.this, "请选择或输入租金区间");
                    return;
                }
                // A grid selection takes priority over typed values, and the range comes from the
                // preset's min and max.
                if (mAdapter2.getSelect() != null) {
                    // An entry with an empty id (the "all" entry has none set) resets the label
                    // colour; its min and max also clear the range filter.
                    if (TextUtils.isEmpty(mAdapter2.getSelect().getId())) {
                        text4.setTextColor(Color.parseColor("#444444"));
                    }
                    text4.setText(mAdapter2.getSelect().getName());
                    maxMoney = mAdapter2.getSelect().getMaxMoney();
                    minMoney = mAdapter2.getSelect().getMinMoney();
                } else {
                    maxMoney = ed2.getText().toString();
                    minMoney = ed1.getText().toString();
                    // The label shows typed bounds with defaults: minimum 500 and no maximum gives
                    // "500 - 不限", and only a maximum of 3000 gives "0 - 3000".
                    text4.setText((TextUtils.isEmpty(minMoney) ? "0" : minMoney) + " - " + (TextUtils.isEmpty(maxMoney) ? "不限" : maxMoney));
                }
                // The reload runs before dismiss, because this popup's dismiss listener does not
                // reload by itself.
                shuaxin();
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still on screen when the activity is destroyed.
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
        }
    }
}
