/*
 * Shows one house by id. launch passes houseId in an Intent, initView checks login and the id and
 * prepares the banner, the three lists and paging, and initData asks the presenter for the detail.
 * The detail handler daRe(fangyuanBean) stores bean and fills the text, the type-specific section,
 * the labels, the images and the map marker. It then calls postData for a page of houses near that
 * location, and daRe(BaseListBean) appends the new items. The shared bean gates sharing,
 * collecting, marker clicks and list requests, while aMap is set in onCreate and every MapView
 * lifecycle call is forwarded.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.App;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myadapter.fangyuan_list_Adapter;
import com.elvora.xionganju.myadapter.fybq2_adapter;
import com.elvora.xionganju.myadapter.img_adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.mybean.kefuBean;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.util.GlideEngine;
import com.elvora.xionganju.util.GlideRoundTransforms;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class fangyuan_xiangqing_Activity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.t1_1)
    TextView t1_1;
    @BindView(R.id.t1_2)
    TextView t1_2;
    @BindView(R.id.t1_3)
    TextView t1_3;
    @BindView(R.id.t1_4)
    TextView t1_4;
    @BindView(R.id.t1_5)
    TextView t1_5;
    @BindView(R.id.t2_1)
    TextView t2_1;
    @BindView(R.id.t2_2)
    TextView t2_2;
    @BindView(R.id.t3_1)
    TextView t3_1;
    @BindView(R.id.t3_2)
    TextView t3_2;
    @BindView(R.id.t3_3)
    TextView t3_3;
    @BindView(R.id.t3_4)
    TextView t3_4;
    @BindView(R.id.t4_1)
    TextView t4_1;
    @BindView(R.id.t4_2)
    TextView t4_2;
    @BindView(R.id.t4_3)
    TextView t4_3;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.myrecycle3)
    RecyclerView myrecycle3;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    /**
     * Set in onCreate from mapView and used by the detail handler to place the marker and move the
     * camera.
     */
    private AMap aMap;
    login_Bean loginBean;
    /**
     * The house detail, null until daRe(fangyuanBean) runs. postData, the share and collect clicks
     * and the marker click check it and do nothing while it is null.
     */
    fangyuanBean bean;
    String houseId;
    /**
     * Adapter over datalist. daRe(BaseListBean) adds to datalist in place and then notifies, so
     * the adapter must keep this same list instance.
     */
    fangyuan_list_Adapter fjAdapter;
    private List<fangyuanBean> datalist;
    /**
     * Tracks the current page of the nearby list; postData sends its value and onLoadMore advances
     * it.
     */
    private PageUtils mPageUtils = new PageUtils();

    private int pageSize = 10;
    /**
     * Replaced by totalPage on each list response; onLoadMore stops requesting once the current
     * page reaches it.
     */
    private int maxpage = 1;

    /**
     * Only houseId is passed, and everything else is fetched in initData. onItemClick also uses
     * this to open a nearby house on this same screen.
     */
    public static void launch(Context context, String houseId) {
        Intent intent = new Intent(context, fangyuan_xiangqing_Activity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        loginBean = cacheUtils.getLoginUserBean();
        // There is no return here, so setup continues. initData checks loginBean again and skips the
        // detail request when it is null.
        if (loginBean == null) {
            finish();
            loginActivity.launch(this);
        }
        // A missing or empty id ends the screen before any views are set up. initData also checks
        // the id, so it then skips the request.
        houseId = getIntent().getStringExtra("houseId");
        if (TextUtils.isEmpty(houseId)) {
            finish();
            return;
        }
        // Banner entries are the URL strings from getListingImages, so path is cast to String.
        // Each image goes through GlideRoundTransforms(10) and shows the divider drawable while
        // loading and on failure.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                Glide.with(App.getInstance()).load(url)

                        .apply(new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .transform(new GlideRoundTransforms(10)).placeholder(R.drawable.drawable_normal_divider)
                                .error(R.drawable.drawable_normal_divider))
                        .into(imageView);

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Rebuilds the whole image list as LocalMedia, so the full-screen preview opens at
                // the tapped position and can move through every image.
                List<LocalMedia> selectList = new ArrayList<>();
                for (String s : bean.getListingImages()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    selectList.add(localMedia);
                }
                PictureSelector.create(fangyuan_xiangqing_Activity.this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Pages switch every 2000 ms. start runs before any images exist, and daRe supplies them
        // later through update.
        banner.setDelayTime(2000);
        banner.start();
        // Labels are laid out four per row with 5 dp spacing; the nearby list uses yj, 10 dp, for
        // its spacing.
        myrecycle1.setLayoutManager(new GridLayoutManager(this, 4));
        int yj = Utils.dp2px(this, 10);
        myrecycle1.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(this, 5), Utils.dp2px(this, 5)));
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));

        myrecycle3.setLayoutManager(new LinearLayoutManager(this));
        myrecycle3.addItemDecoration(new SpaceItemDecoration(yj, yj));
        datalist = new ArrayList<>();
        fjAdapter = new fangyuan_list_Adapter(datalist);
        fjAdapter.setOnItemClickListener(this);
        myrecycle3.setAdapter(fjAdapter);
        // Pull-to-refresh is turned off, so onRefresh stays empty and only load-more drives paging
        // through onLoadMore.
        mSwiperefreshlayout.setEnableRefresh(false);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 3 from the last response, pages 1 and 2 each advance the counter
        // and request the next page. At page 3 the toast shows and the footer switches to
        // no-more-data.
        if (mPageUtils.getCurrentPageForString() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void postData() {
        // The list is queried by the house's coordinates, so nothing is requested before the
        // detail has set bean.
        if (bean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // nowPage carries the page counter's value and pageNo carries pageSize, which is 10.
        map.put("nowPage", mPageUtils.getCurrentPageForString() + "");
        map.put("pageNo", pageSize + "");
        map.put("lon", bean.getLon());
        map.put("lat", bean.getLat());
        // The handler name daRe is shared with the detail handler; the two methods differ only in
        // their parameter type.
        mPresenter.urldata(new BaseListBean(), "fylist", map, "daRe", false, 1);
    }

    public void daRe(BaseListBean<fangyuanBean> data) {
        // Both finish calls are made so that whichever loading indicator is running stops.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        maxpage = data.getTotalPage();
        // Items already in datalist, compared with fangyuanBean.equals, are skipped, so a page
        // that repeats earlier entries adds no duplicate rows. A null or empty list only updates
        // maxpage.
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            for (fangyuanBean s : data.getDataList()) {
                if (!datalist.contains(s)) {
                    datalist.add(s);
                }
            }
        }
        fjAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens this same screen again with the tapped item's id; a null item is ignored.
        fangyuanBean item = (fangyuanBean) adapter.getItem(position);
        if (item != null) {
            launch(this, item.getId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void initData() {
        if (loginBean != null && !TextUtils.isEmpty(houseId)) {
            // The uid comes from the cached login data, read again here, and the reply goes to
            // daRe(fangyuanBean).
            mPresenter.urldata(new fangyuanBean(), "fyxq", Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(), "houseId", houseId), "daRe", true, 1);
        }
    }

    /**
     * Handler for the detail response. It sets bean, which the share, collect, banner, marker and
     * paging code all read, then requests the first page of nearby houses.
     */
    public void daRe(fangyuanBean bean) {
        this.bean = bean;
        // The collection flag is the string "1" when collected. Any other value, including null,
        // shows the not-collected icon, because equals is called on the literal.
        if ("1".equals(bean.getIsCollection())) {
            sc.setImageResource(R.mipmap.yishoucang);
        } else {
            sc.setImageResource(R.mipmap.shoucang);
        }
        banner.update(bean.getListingImages());
        text1.setText(bean.getListingName());
        text11.setText("发布人：" + bean.getNickName());
        // Strips the first match of province, city and district from the full location;
        // replaceFirst treats each of them as a regular expression. Example: location "PCDRoad 8"
        // with province "P", city "C" and district "D" becomes "Road 8" and is shown as "D·Road
        // 8".
        String address = bean.getLocation();
        if (!TextUtils.isEmpty(address)) {
            address = address.replaceFirst(bean.getProvince(), "");
            address = address.replaceFirst(bean.getCity(), "");
            address = address.replaceFirst(bean.getDistrict(), "");
        }
        text2.setText(bean.getDistrict() + "·" + address);
        text3.setText(bean.getPrice());
        // listingType "0" to "3" picks which of the four detail blocks is visible and fills it.
        // Any other value leaves all four blocks as the layout defined them.
        if ("0".equals(bean.getListingType())) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            t1_1.setText(bean.getHouseArea());
            t1_2.setText(bean.getHouseType());
            t1_3.setText(bean.getHouseFloor());
            t1_4.setText(bean.getCommunityName());
            t1_5.setText(bean.getRentalType());
        } else if ("1".equals(bean.getListingType())) {
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            t2_1.setText(bean.getHouseArea());
            t2_2.setText(bean.getRentalType());
        } else if ("2".equals(bean.getListingType())) {
            line3.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            t3_1.setText(bean.getHouseArea());
            t3_2.setText(bean.getCourtyardFloor());
            t3_3.setText(bean.getRoom());
            t3_4.setText(bean.getRentalType());
        } else if ("3".equals(bean.getListingType())) {
            line4.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            t4_1.setText(bean.getHouseArea());
            t4_2.setText(bean.getHouseFloor());
            t4_3.setText(bean.getRentalType());
        }
        // Label and content adapters are set only when their lists have entries, so an empty list
        // leaves that RecyclerView without an adapter.
        if (bean.getLabel().size() > 0) {
            myrecycle1.setAdapter(new fybq2_adapter(bean.getLabel()));
        }
        if (bean.getContent().size() > 0) {
            myrecycle2.setAdapter(new img_adapter(this, R.layout.item_img_layout, bean.getContent()));
        }
        // lat and lon arrive as strings. Double.parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null.
        double latitude = Double.parseDouble(bean.getLat());
        double longitude = Double.parseDouble(bean.getLon());
        LatLng point = new LatLng(latitude, longitude);
        //创建Marker
        MarkerOptions markerOptions = new MarkerOptions();
        //设置Marker经纬度
        markerOptions.position(point);
        //添加Marker到地图
        Marker marker = aMap.addMarker(markerOptions);
        //将markerView生成bitmap图像
        View view = LayoutInflater.from(this).inflate(R.layout.mark_view, null);

        ((TextView) view.findViewById(R.id.text)).setText(bean.getListingName());

        // fromView draws the inflated, unattached mark_view into a bitmap once, so later changes
        // to view do not reach the marker.
        marker.setIcon(BitmapDescriptorFactory.fromView(view));

        // The camera centre sits 0.0005 degrees north of the house at zoom 17, which puts the
        // marker slightly below the middle of the map.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude+0.0005, longitude), 17));
        // The nearby list is requested only now, because postData needs bean's coordinates.
        postData();
    }

    @OnClick({R.id.back, R.id.but2, R.id.sc, R.id.fx, R.id.but1})
    public void clickView(View v) {
        // When RAUtils.isNotLegal() is true the click is dropped, and this applies to every button
        // including back.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.but2:
                liaotian_Activity.launch(this);
                break;
            case R.id.fx:
                if (bean != null) {
                    // The first listing image, or null when there are none, becomes the share
                    // image; the share URL is built from houseId, and the title and description
                    // come from bean.
                    Utils.shareWeb2(this, bean.getListingImages().size() > 0 ? bean.getListingImages().get(0) : null, "http://share.example/hourseDetail/?houseId=" + houseId, bean.getListingName(), bean.getLocation(), null);
                }
                break;
            case R.id.sc:
                // Requires bean because scRe flips bean's collection flag.
                if (bean != null) {
                    mPresenter.urldata(new BaseResponse(), "sc", Utils.getmp("uid",
                            cacheUtils.getLoginUserBean().getUid(), "houseId", houseId), "scRe");
                }
                break;
            case R.id.but1:
                // Requests the support contact data; kfRe then dials the phone number carried on
                // the response.
                mPresenter.urldata(new BaseListBean<kefuBean>(), "wdkf", new HashMap<>(), "kfRe");
                break;
        }
    }

    public void kfRe(BaseListBean<kefuBean> data) {
        // getPhone is read from the list response itself, not from an item in it.
        Utils.callPhone(data.getPhone());
    }

    public void scRe(BaseResponse response) {
        // The response body is not read. The flag and icon flip based on bean's current flag: "1"
        // becomes "0" with the uncollected icon, and any other value becomes "1" with the
        // collected icon.
        if ("1".equals(bean.getIsCollection())) {
            bean.setIsCollection("0");
            sc.setImageResource(R.mipmap.shoucang);
            ToastUtils.showToast(this, "已取消");
        } else {
            bean.setIsCollection("1");
            sc.setImageResource(R.mipmap.yishoucang);
            ToastUtils.showToast(this, "已收藏");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangyuanxiangqing_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView is read right after super.onCreate, so it must already be bound by the time that
        // call returns.
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Marker taps pass the house's coordinates, name and location to Utils.openBaidu.
        // Returning true consumes the tap, so AMap's default marker handling does not run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (bean != null) {
                    Utils.openBaidu(bean.getLat(), bean.getLon(), bean.getListingName(), bean.getLocation());
                }
                return true;
            }
        });
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the same bundle that onCreate later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        super.showError(e, errorCode);
        // An error with code 1 closes the screen; both the detail request and the list request
        // pass 1 as the last argument to urldata.
        if (errorCode == 1) {
            finish();
        }
    }
}
