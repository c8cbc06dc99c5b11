/*
 * Hosts four bottom tabs and a one-shot location lookup that feeds the home and map tabs. initView
 * reads the cached login, sets up the AMap location client, builds the tab entries and fragments,
 * and shows tab 0; initData then starts the location flow. That flow shows an explanation dialog
 * at most once, checks GPS, requests fine location under code 10002, and starts the client once
 * the permission is granted or already held. Each successful fix is stored in the static loc and
 * passed to both fragments; tab clicks other than home need a cached login and otherwise open the
 * login screen.
 */
package com.elvora.xionganju.myActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lixin.commonlibrary.bean.TabEntity;
import com.elvora.xionganju.App;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myFragment.fragment1;
import com.elvora.xionganju.myFragment.fragment2;
import com.elvora.xionganju.myFragment.fragment3;
import com.elvora.xionganju.myFragment.fragment4;
import com.elvora.xionganju.myInterFace.dia_interface;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.util.GpsUtil;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.fl_change) FrameLayout mFlChange;
    /**
     * Kept as fields as well as in mFragments because the location listener pushes each result
     * straight into them.
     */
    fragment1 homeFragment;
    fragment2 mapFragment;
    @BindView(R.id.img1)    ImageView img1;
    @BindView(R.id.img2)    ImageView img2;
    @BindView(R.id.img3)    ImageView img3;
    @BindView(R.id.img4)    ImageView img4;
    @BindView(R.id.img5)    ImageView img5;
    @BindView(R.id.text1)    TextView text1;
    @BindView(R.id.text2)    TextView text2;
    @BindView(R.id.text4)    TextView text4;
    @BindView(R.id.text5)    TextView text5;
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are parallel, so index i of each describes tab
     * i, and all three must stay the same length as the four fragments and the four tab views.
     */
    private String[] mTitles = {  "首页","地图", "消息", "我的"};
    private int[] mIconUnselectIds = {  R.mipmap.shouye2,R.mipmap.ditu2, R.mipmap.xiaoxi2, R.mipmap.wode2};
    private int[] mIconSelectIds = {R.mipmap.shouye1,R.mipmap.ditu1, R.mipmap.xiaoxi1, R.mipmap.wode1};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the tab views in tab order; initView fills it with img1, img2, img4 and img5 (and
     * texts with text1, text2, text4 and text5), so img3 and the line3 button are not tabs.
     */
    private ArrayList<ImageView> imgs = new ArrayList<>();
    private ArrayList<TextView> texts = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    private FragmentChangeManager mFragmentChangeManager;
    Dialog mDialog;
    /**
     * Holds the last successful fix and is readable without an instance; a failed lookup leaves it
     * at its previous value.
     */
    public static AMapLocation loc;
    AMapLocationClient mLocationClient = null;
    /**
     * Read only in initView, so the login checks in clickView see the cached login as it was at
     * that time.
     */
    login_Bean loginBean;

    @Override
    public void initView() {
        // App init runs only when a login is cached.
        loginBean= cacheUtils.getLoginUserBean();
        if(loginBean!=null)
            App.getInstance().init();

        // Privacy consent is recorded before the client is built below; the constructor sits in a
        // try with an empty catch, so any failure there leaves mLocationClient null.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        try {
            mLocationClient = new AMapLocationClient(this);
            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 is treated as a fix, which is stored in loc and pushed to both
                    // fragments; any other code hands them null while loc keeps the earlier fix.
                    if (aMapLocation.getErrorCode() == 0) {
                        loc = aMapLocation;
                        homeFragment.setLoc(loc);
                        mapFragment.setLoc(loc);
                    }else{
                        homeFragment.setLoc(null);
                        mapFragment.setLoc(null);
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // With once-location on, each startLocation call delivers a single result to the
            // listener.
            option.setOnceLocation(true);          //是否只定位一次
            mLocationClient.setLocationOption(option);
        }catch (Exception e){
        }
        imgs.clear();
        imgs.add(img1);        imgs.add(img2);
        imgs.add(img4);    imgs.add(img5);
        texts.clear();
        texts.add(text1);texts.add(text2);texts.add(text4);texts.add(text5);
        // For i = 1 this builds the 地图 entry with ditu1 as the selected icon and ditu2 as the
        // unselected one, and labels text2.
        for (int i=0;i<mTitles.length;i++){
            mTabEntities.add(new TabEntity(mTitles[i],mIconSelectIds[i],mIconUnselectIds[i]));
            texts.get(i).setText(mTitles[i]);
        }


        // Fragment order must match the tab index: 0 home, 1 map, 2 fragment3, 3 fragment4,
        // because clickView maps line4 and line5 to indices 2 and 3.
        mFragments.clear();
        homeFragment = new fragment1();
        mFragments.add(homeFragment);
        mapFragment = new fragment2();
        mFragments.add(mapFragment);
        mFragments.add(new fragment3());
        mFragments.add(new fragment4());


        // The manager shows fragments inside fl_change by their index in mFragments, which is the
        // index setTab passes on.
        mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_change, mFragments);

        setTab(0);
    }
    /**
     * Highlights tab i, resets the icon and text colour of every other tab, then shows fragment i,
     * so i must be 0 to 3; for i = 2, img4 and text4 get the selected look while img1, img2 and
     * img5 go back to unselected.
     */
    private void setTab(int i){
        for(int j=0;j<mTabEntities.size();j++){
            if(j==i){
                imgs.get(j).setImageResource(mTabEntities.get(j).getTabSelectedIcon());
                texts.get(j).setTextColor(Color.parseColor("#23C997"));
            }else{
                imgs.get(j).setImageResource(mTabEntities.get(j).getTabUnselectedIcon());
                texts.get(j).setTextColor(Color.parseColor("#A19FA8"));
            }
        }
        mFragmentChangeManager.setFragments(i);
    }
    @OnClick({R.id.line1,R.id.line2,R.id.line3,R.id.line4,R.id.line5})
    public void clickView(View view){
        // Clicks are dropped whenever RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) { return;}
        switch (view.getId()){
            case R.id.line1:        setTab(0);      break;
            case R.id.line2:   if(loginBean==null){
                loginActivity.launch(this);
            }else{setTab(1);} break;
            // line3 is not a tab: with a login it opens fangyuan_fabu_Activity and leaves the
            // selected tab unchanged.
            case R.id.line3: if(loginBean==null){
                loginActivity.launch(this);
            }else {
                fangyuan_fabu_Activity.launch(this);
            }  break;
            // line4 and line5 map to indices 2 and 3 because line3 takes no tab index.
            case R.id.line4:if(loginBean==null){
                loginActivity.launch(this);
            }else{setTab(2);} break;
            case R.id.line5:  if(loginBean==null){
                loginActivity.launch(this);
            }else{setTab(3);} break;

        }
    }
    @Override
    public void initListener() {


    }

    @Override
    public void initData() {
        // The location flow starts here, after initView has built the client and the fragments
        // that its listener writes to.
        checkLocationPermission();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Only the 10002 request made in requestPermissionOrLocate starts a lookup; on denial the
        // fragments get no setLoc call at all.
        if(10002==requestCode){
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must be forwarded to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the return from the location settings screen opened below. The explanation has
        // been confirmed by then, so it goes on as the confirm button does with GPS on.
        if(requestCode==888) {
            requestPermissionOrLocate();
        }
        // A RESULT_OK return for request code 1 brings the home tab back into view.
        if(resultCode==RESULT_OK&&requestCode==1){
            setTab(0);
        }
    }
    private void checkLocationPermission() {
        // The explanation dialog appears only while fine location is not held and
        // cacheUtils.getShowQx() is false; in every other case the client starts directly,
        // including when the explanation was shown earlier and the permission is still missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)&&!cacheUtils.getShowQx()) {
            // Utils.ShowPop takes and returns mDialog, so onDestroy can dismiss the same dialog.
            mDialog=Utils.ShowPop(mDialog,this,  "权限使用说明",  "首页要用到定位权限获取您的位置，来为您推荐合适的房源信息,请在申请权限的时候选择同意！", new dia_interface() {
                @Override
                public void queding() {
                    // With GPS off, the user is first offered the system location settings, and
                    // the 888 result in onActivityResult continues to the permission step; the 取消
                    // button does nothing further, so no lookup starts.
                    if(!GpsUtil.isOPen(MainActivity.this)){
                        new AlertDialog.Builder(MainActivity.this)
                                .setIcon(R.mipmap.icon)
                                .setTitle("GPS未开启")
                                .setMessage("开启定位后才能使用该功能")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent,888);
                                dialog.dismiss();

                            }
                        }).show();
                    }else{
                        requestPermissionOrLocate();
                    }
                }
            });
            // The flag is set as soon as the dialog opens, not in queding, so it is recorded
            // whether or not the user confirms.
            cacheUtils.setShowQx();
        }else{
            mLocationClient.startLocation();
        }
    }

    /** Requests the permission under 10002, or starts the lookup right away if it is already held. */
    private void requestPermissionOrLocate() {
        if (!EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(MainActivity.this, "应用需要定位权限来为您推荐附近房源信息", 10002, Manifest.permission.ACCESS_FINE_LOCATION);
        } else{
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocationClient can be null here if its constructor threw in initView, which is why it
        // is checked before it is stopped and released.
        if(null!=mLocationClient) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            mLocationClient.onDestroy();
        }
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
            mDialog=null;
        }
    }
}
