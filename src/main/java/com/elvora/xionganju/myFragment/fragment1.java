/*
 * Home screen of the app: a banner, a scrolling notice line, four category shortcuts, a short
 * featured house list and a paged house list, each filled by a presenter request that passes the
 * name of the method below that handles its result (lbtRe, ggRe, dhRe, tjRe, daRe). initView wires
 * the views and adapters, and initData then sends the one-off requests and starts a refresh. The
 * district field is set by setLoc or by the city picker and filters both list requests. Each
 * district change reloads the featured list and auto-refreshes the paged list, whose position is
 * kept in mPageUtils and maxpage.
 */
package com.elvora.xionganju.myFragment;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.App;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.fangchan_list_Activity;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myActivity.webviewActivity;
import com.elvora.xionganju.myadapter.fangyuan_list_Adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.daohangBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.mybean.gonggaoBean;
import com.elvora.xionganju.mybean.lunbotuBean;
import com.elvora.xionganju.util.GlideRoundTransforms;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the refresh and load-more listener of the one refresh layout and as the item-click
 * listener of both house lists.
 */
public class fragment1 extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;

    @BindView(R.id.xiaoxi)
    TextView xiaoxi;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    /**
     * Featured list adapter; it starts with no data and tjRe replaces its whole data set on each
     * response.
     */
    fangyuan_list_Adapter mAdapter1;

    @BindView(R.id.xian)
    TextView xian;

    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    /**
     * Paged list adapter backed by datalist; daRe appends into that same list object and only
     * notifies, so datalist must never be reassigned.
     */
    fangyuan_list_Adapter mAdapter2;

    @BindView(R.id.lx_1)
    TextView lx_1;
    @BindView(R.id.lx_2)
    TextView lx_2;
    @BindView(R.id.lx_3)
    TextView lx_3;
    @BindView(R.id.lx_4)
    TextView lx_4;

    /**
     * Banner items from the last lbtRe; banner clicks index into this list, so it must match what
     * banner.update last received.
     */
    ArrayList<lunbotuBean> lunboList;
    /**
     * Rows from every page loaded since the last refresh; onRefresh clears it and daRe skips rows
     * already present by equals.
     */
    private List<fangyuanBean> datalist;

    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Total page count reported by the last daRe; load more advances only while the current page
     * is below it, so before any response it allows no page past the first.
     */
    private int maxpage = 1;

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                // Banner items are lunbotuBean because lbtRe hands lunboList to banner.update.
                lunbotuBean bean = (lunbotuBean) o;
                // Rounded image cached on disk as a decoded resource, with the divider drawable
                // shown while loading and on error.
                Glide.with(App.getInstance()).load(bean.getImage()).apply(new RequestOptions()
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new GlideRoundTransforms(10))
                        .placeholder(R.drawable.drawable_normal_divider).error(R.drawable.drawable_normal_divider)).into(imageView);
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {

                // The click position indexes lunboList directly; a null list here would throw.
                lunbotuBean bean = lunboList.get(i);
                // Items without a link do nothing; others open the web page with an empty title.
                if (!TextUtils.isEmpty(bean.getLink())) {
                    webviewActivity.launch(mContext, "", bean.getLink());
                }

            }
        });

        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Slides change every 2000 ms.
        banner.setDelayTime(2000);
        banner.start();

        // Ten dp converted to pixels, used as the item spacing of both lists.
        int px10 = Utils.dp2px(mContext, 10);

        myrecycle1.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle1.addItemDecoration(new SpaceItemDecoration(px10, px10));
        mAdapter1 = new fangyuan_list_Adapter(null);
        mAdapter1.setOnItemClickListener(this);
        myrecycle1.setAdapter(mAdapter1);

        myrecycle2.setLayoutManager(new LinearLayoutManager(mContext));
        myrecycle2.addItemDecoration(new SpaceItemDecoration(px10, px10));
        datalist = new ArrayList<>();
        mAdapter2 = new fangyuan_list_Adapter(datalist);
        mAdapter2.setOnItemClickListener(this);
        myrecycle2.setAdapter(mAdapter2);

        // Both listener setters get this fragment, so onRefresh and onLoadMore handle the two
        // gestures.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * District filter sent with both list requests; null or empty sends no district at all.
     */
    String district;

    /**
     * The label and the filter are set from loc before both lists reload. A null loc leaves the
     * label and the filter unchanged.
     */
    public void setLoc(AMapLocation loc) {

        // Example: a location whose district equals one of the three names keeps it as the filter,
        // while any other district is shown in the label but clears the filter, so the lists load
        // unfiltered.
        if (loc != null) {
            String city = loc.getDistrict();
            xian.setText(city);
            if ("雄县".equals(city) || "安新县".equals(city) || "容城县".equals(city)) {
                district = city;
            } else {
                district = null;
            }
        }

        // Both lists reload even when loc is null, using whatever filter is already set.
        loadtj();
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_1_layout;
    }

    @OnClick(value = {R.id.line1, R.id.line0, R.id.text1, R.id.text2, R.id.type1, R.id.type2, R.id.type3, R.id.type4})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.line1:
                selectCity();
                break;
            case R.id.line0:
                // The numeric and boolean arguments select what fangchan_list_Activity shows and
                // are passed as they stand.
                fangchan_list_Activity.launch(mContext, -1, false);
                break;

            case R.id.text1:
                fangchan_list_Activity.launch(mContext, 0, true);
                break;
            case R.id.text2:
                fangchan_list_Activity.launch(mContext, 1, true);
                break;

            case R.id.type1:
                // The tag stays null until dhRe assigns a shortcut id, so taps before the
                // navigation data arrives do nothing.
                if (lx_1.getTag() != null)
                    fangchan_list_Activity.launch(mContext, lx_1.getTag().toString(), lx_1.getText().toString());
                break;
            case R.id.type2:
                if (lx_2.getTag() != null)
                    fangchan_list_Activity.launch(mContext, lx_2.getTag().toString(), lx_2.getText().toString());
                break;
            case R.id.type3:
                if (lx_3.getTag() != null)
                    fangchan_list_Activity.launch(mContext, lx_3.getTag().toString(), lx_3.getText().toString());
                break;
            case R.id.type4:
                if (lx_4.getTag() != null)
                    fangchan_list_Activity.launch(mContext, lx_4.getTag().toString(), lx_4.getText().toString());
                break;
        }
    }

    private void selectCity() {

        // The picker's hot-city entries are the same three names that setLoc accepts as a filter.
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("容城县", "河北", "101090207"));
        hotCities.add(new HotCity("安新县", "河北", "101090211"));
        hotCities.add(new HotCity("雄县", "河北", "101090217"));

        // The picker shows a located city only when MainActivity.loc already exists.
        LocatedCity locatedCity = null;
        if (MainActivity.loc != null)
            locatedCity = new LocatedCity(MainActivity.loc.getCity(), MainActivity.loc.getProvince(), MainActivity.loc.getAdCode());

        CityPicker.getInstance()
                .setFragmentManager(getChildFragmentManager())
                .enableAnimation(true)
                .setAnimationStyle(R.style.iOSDialogAnimStyle)

                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (null != data) {
                            xian.setText(data.getName());

                            // Only a pick whose pinyin equals this fixed label becomes the filter;
                            // any other pick shows its name but clears the filter.
                            if ("热门城市".equals(data.getPinyin())) {
                                district = xian.getText().toString();
                            } else {
                                district = null;
                            }

                            loadtj();
                            mSwiperefreshlayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onLocate() {
                        // A locate request is answered after 2000 ms with the stored location,
                        // read again when the runnable runs; with no stored location the picker
                        // gets no reply.
                        if (MainActivity.loc != null)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CityPicker.getInstance().locateComplete(new LocatedCity(MainActivity.loc.getCity(), MainActivity.loc.getProvince(), MainActivity.loc.getAdCode()), LocateState.SUCCESS);
                                }
                            }, 2000);
                    }

                }).show();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Banner, notice and navigation data are loaded once here, each result routed to lbtRe,
        // ggRe and dhRe.
        mPresenter.urldata(new BaseListBean<lunbotuBean>(), "lbt", new HashMap<String, String>(), "lbtRe", false);
        mPresenter.urldata(new BaseListBean<gonggaoBean>(), "gglist", new HashMap<String, String>(), "ggRe", false);
        mPresenter.urldata(new BaseListBean<daohangBean>(), "daohanglist", new HashMap<String, String>(), "dhRe", false);

        // autoRefresh leads to onRefresh, which loads the first page of the paged list.
        mSwiperefreshlayout.autoRefresh();
        loadtj();
    }

    private void loadtj() {

        // Featured request: type 0, first page, with pageNo carrying the item count of 4, the same
        // key postData uses for its page size.
        Map<String, String> swb = new HashMap<>();
        if (!TextUtils.isEmpty(district)) swb.put("district", district);
        swb.put("type", "0");
        swb.put("nowPage", "1");
        swb.put("pageNo", "4");
        mPresenter.urldata(new BaseListBean<fangyuanBean>(), "fylist", swb, "tjRe");
    }

    public void lbtRe(BaseListBean<lunbotuBean> bean) {
        // Keeps the list for click lookups and hands the same list to the banner.
        lunboList = bean.getDataList();
        banner.update(lunboList);
    }

    public void ggRe(BaseListBean<gonggaoBean> bean) {

        // Joins the first ten titles at most, each followed by a run of spaces; with 12 notices
        // only the first 10 appear, and an empty list leaves the previous text.
        if (bean.getDataList().size() > 0) {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            if (bean.getDataList().size() <= 10) {
                for (; i < bean.getDataList().size(); i++) {
                    sb.append(bean.getDataList().get(i).getTitle());
                    sb.append("                ");
                }
            } else {
                for (; i < 10; i++) {
                    sb.append(bean.getDataList().get(i).getTitle());
                    sb.append("                ");
                }
            }
            xiaoxi.setText(sb);
        }
    }

    public void dhRe(BaseListBean<daohangBean> bean) {
        // Fewer than four entries leaves the shortcuts unchanged; ids 0, 1, 2 and 3 fill lx_1,
        // lx_3, lx_4 and lx_2, and other ids are ignored.
        if (bean.getDataList().size() >= 4) {
            for (daohangBean b : bean.getDataList()) {
                switch (b.getId()) {
                    case "0":
                        lx_1.setText(b.getName());
                        // The tag holds the id that clickView later passes on with the label text.
                        lx_1.setTag(b.getId());
                        break;
                    case "1":
                        lx_3.setText(b.getName());
                        lx_3.setTag(b.getId());
                        break;
                    case "2":
                        lx_4.setText(b.getName());
                        lx_4.setTag(b.getId());
                        break;
                    case "3":
                        lx_2.setText(b.getName());
                        lx_2.setTag(b.getId());
                        break;
                }
            }
        }
    }

    public void tjRe(BaseListBean<fangyuanBean> bean) {
        mAdapter1.setNewData(bean.getDataList());
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with maxpage 3 and current page 1, the page moves to 2 and is requested; at
        // page 3 a toast shows and the layout stops offering more.
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The page resets and the rows are cleared and redrawn at once, so old rows are gone
        // before the first page arrives.
        mPageUtils.setFirstPage();
        datalist.clear();
        mAdapter2.notifyDataSetChanged();
        postData();
        loadtj();
    }

    public void postData() {

        Map<String, String> swb = new HashMap<>();
        if (!TextUtils.isEmpty(district)) swb.put("district", district);
        swb.put("type", "1");
        swb.put("nowPage", mPageUtils.getCurrentPageForString() + "");
        swb.put("pageNo", pageSize + "");
        // The trailing 1 is the tag that showError checks to stop the spinners when this request
        // fails.
        mPresenter.urldata(new BaseListBean<fangyuanBean>(), "fylist", swb, "daRe", false, 1);
    }

    public void daRe(BaseListBean<fangyuanBean> bean) {

        // Both indicators are stopped because this one handler serves refresh and load more alike.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // The total page count from this response bounds later load-more calls.
        maxpage = bean.getTotalPage();
        if (bean.getDataList() != null && bean.getDataList().size() > 0)
            for (fangyuanBean b : bean.getDataList()) {
                if (!datalist.contains(b)) datalist.add(b);
            }
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item yields null and opens nothing.
        fangyuanBean b = (fangyuanBean) adapter.getItem(position);
        if (b != null)
            fangyuan_xiangqing_Activity.launch(mContext, b.getId());
    }

    @Override
    public void showError(Throwable e, int tag) {
        super.showError(e, tag);
        // Only the paged request uses tag 1; other failures leave the indicators as they are.
        if (tag == 1) {
            mSwiperefreshlayout.finishLoadMore();
            mSwiperefreshlayout.finishRefresh();
        }
    }
}
