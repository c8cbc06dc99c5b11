/*
 * Shows community listings as markers on an AMap map and opens a bottom sheet of listings when a
 * marker is tapped. Each resume reloads all markers, and the search button reloads them filtered
 * by the typed keyword. Both requests go through mPresenter, which names daRe as the handler, and
 * daRe redraws the markers. A marker tap sends a second request whose result goes to fyRe, which
 * builds the sheet. The map object exists only after onActivityCreated, and the MapView is sent
 * the fragment's create, resume, pause, save and destroy callbacks.
 */
package com.elvora.xionganju.myFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myadapter.fangyuan_list_Adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.mybean.mapBean;
import com.elvora.xionganju.myview.ButtomDialogView;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class fragment2 extends BaseFragment {

    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Null until onActivityCreated fetches it from mapView, so setLoc checks it before any use.
     */
    private AMap aMap;

    /**
     * Centres the camera without animation and does nothing while aMap is still null. A known
     * location uses zoom 17; a null location falls back to a fixed coordinate at the wider zoom
     * 15.
     */
    public  void setLoc(AMapLocation location){
        if(aMap!=null){
            if(location!=null){
                LatLng currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng ,17));
            }else {
                LatLng currentLatlng = new LatLng(39.909194,116.397467);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng ,15));
            }
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        setStatusBar(true);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initData() {
        // Uses the location held in MainActivity's static field, so a null there takes the
        // fallback branch of setLoc.
        setLoc(MainActivity.loc);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Builds the "maplist" query. The "keyword" parameter is sent only for a non-empty key, so
     * null or "" requests every marker.
     */
    private void loaddata(String key){
        Map<String,String>mp=new HashMap<>();
        if (!TextUtils.isEmpty(key))mp.put("keyword",key);
        // A null key is passed on as "", so daRe sees an empty key and leaves the camera where it
        // is.
        mPresenter.urldata(new BaseListBean<mapBean>(), "maplist", mp, "daRe",TextUtils.isEmpty(key)?"":key,true);
    }
    /**
     * Clears every marker and overlay on the map first, so each load replaces the previous set
     * rather than adding to it. An empty list leaves the map blank.
     */
    public void daRe(BaseListBean<mapBean> list,String key){
        aMap.clear();
        if (list.getDataList().size()>0){
            for (int i=0;i<list.getDataList().size();i++){
                mapBean bean=list.getDataList().get(i);
                // lat and lon arrive as strings and must parse as doubles; Double.parseDouble
                // throws on null or non-numeric text.
                LatLng loc=new LatLng(Double.parseDouble(bean.getLat()),Double.parseDouble(bean.getLon()));
                MarkerOptions options =new MarkerOptions();
                options.position(loc);
                Marker marker= aMap.addMarker(options);
                View vi= LayoutInflater.from(mContext).inflate(R.layout.map_fc_layout,null);
                TextView text=vi.findViewById(R.id.text1);
                TextView number=vi.findViewById(R.id.text2);
                text.setText(bean.getCommunityName());
                // Listing type "0" labels the marker with the bean's count, for example 12 becomes
                // "12套". Any other type stands for a single house, so the label is always "1套".
                if ("0".equals(bean.getListingType())){
                    number.setText(bean.getCount()+"套");
                }else {
                    number.setText("1套");
                }
                marker.setIcon(BitmapDescriptorFactory.fromView(vi));
                // Attaches the bean so the marker click listener can read it back with getObject.
                marker.setObject(bean);
            }
            // Only a keyword search moves the camera, to the first result at zoom 17. A plain
            // reload keeps the user's current view.
            if (!TextUtils.isEmpty(key) && list.getDataList().size()>0){
                LatLng loc=new LatLng(Double.parseDouble(list.getDataList().get(0).getLat()),Double.parseDouble(list.getDataList().get(0).getLon()));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc,17));
            }
        }
    }

    @Override
    public void initListener() {

    }
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ss)
    LinearLayout ss;

    @OnClick({R.id.ss})
    public void clickView(final View view) {
        // Returns early, without searching, when RAUtils.isNotLegal() reports true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.ss:
                loaddata(ed1.getText().toString());
                break;

        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MapView.onCreate must run before getMap, and aMap has to exist before any marker
        // listener can be set.
        mapView.onCreate(savedInstanceState);
        aMap=mapView.getMap();

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without an attached bean are ignored, but the click is still consumed.
                mapBean bean=(mapBean)marker.getObject();
                if (bean!=null){
                    Map<String,String>mp=new HashMap<>();
                    mp.put("nowPage","1");
                    // Page 1 with a page size of 10000 fetches the whole result in one request.
                    mp.put("pageNo","10000");
                    // Type "0" markers query by community name, and single-house markers query by
                    // houseId.
                    if ("0".equals(bean.getListingType())){
                        mp.put("communityName",bean.getCommunityName());
                    }else {
                        mp.put("houseId",bean.getHouseId());
                    }
                    mp.put("lon",bean.getLon());
                    mp.put("lat",bean.getLat());
                    mPresenter.urldata(new BaseListBean<fangyuanBean>(), "fylist", mp, "fyRe");
                }
                // Returning true tells the map the click is handled.
                return true;
            }
        });
    }

    /**
     * Turns the fetched listings into a scrolling list inside a bottom dialog. Tapping a row opens
     * the detail screen for that listing's id.
     */
    public void fyRe(BaseListBean<fangyuanBean>list){
        // Closes any sheet still open from an earlier tap, so only one dialog is shown at a time.
        if (dia!=null && dia.isShowing()){
            dia.dismiss();
            dia=null;
        }
        View vi= LayoutInflater.from(mContext).inflate(R.layout.map_fc_list_layout,null);
        RecyclerView recycler=vi.findViewById(R.id.myrecycle1);
        fangyuan_list_Adapter adapter=new fangyuan_list_Adapter(list.getDataList());
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        int space = Utils.dp2px(mContext, 10);
        recycler.addItemDecoration(new SpaceItemDecoration(space, space));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                fangyuanBean bean= (fangyuanBean) adapter.getItem(position);
                if (bean!=null){
                    fangyuan_xiangqing_Activity.launch(mContext,bean.getId());
                }
            }
        });
        // The dialog is kept in dia so a later tap or onDestroy can dismiss it.
        dia = new ButtomDialogView(mContext,vi,true,true,Gravity.BOTTOM);
        dia.show();

    }

    Dialog dia;

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, and an open sheet is dismissed so it does
        // not outlive the fragment.
        mapView.onDestroy();
        super.onDestroy();

        if (dia!=null && dia.isShowing()){
            dia.dismiss();
            dia=null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads with no keyword, so returning to the screen replaces any search result with the
        // full marker set.
        loaddata(null);
    }
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state alongside the fragment's state.
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_2_layout;
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
