/*
 * Prefills and checks an address form. initData starts a single high-accuracy fix through
 * AMapLocationClient, and its listener passes the result to onLocation, which writes into each
 * empty field through fill. Tapping but1 runs confirm. It checks the six fields in order, then
 * parses and range-checks the coordinates, and only then returns the trimmed values and finishes.
 * onDestroy stops and releases the client.
 */
package com.elvora.xionganju.myActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.hjq.bar.TitleBar;

/**
 * Sets a listing's address: the fields are prefilled from the device's location fix (province,
 * city and district where the fix could be reverse-geocoded) and the user can correct them.
 * Returns RESULT_OK with the String extras province, city, town, address, lat and lng.
 */
public class MapSelectedAddressActivity extends BaseActivity {

    TitleBar titlebar;
    TextView loc_state;
    EditText ed_province;
    EditText ed_city;
    EditText ed_town;
    EditText ed_address;
    EditText ed_lat;
    EditText ed_lng;

    /**
     * Created in initData and released in onDestroy. It stays null if construction threw, and the
     * null check in onDestroy allows for that.
     */
    AMapLocationClient mLocationClient;

    @Override
    public int getLayoutId() {
        return R.layout.map_selected_address_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar = findViewById(R.id.titlebar);
        loc_state = findViewById(R.id.loc_state);
        ed_province = findViewById(R.id.ed_province);
        ed_city = findViewById(R.id.ed_city);
        ed_town = findViewById(R.id.ed_town);
        ed_address = findViewById(R.id.ed_address);
        ed_lat = findViewById(R.id.ed_lat);
        ed_lng = findViewById(R.id.ed_lng);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RAUtils.isNotLegal()) return;
                confirm();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Any exception while creating, configuring or starting the client shows the manual-entry
        // message instead, and every field is left for the user to type.
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    onLocation(location);
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Only one fix is requested, so onLocation runs once per start rather than following
            // the device as it moves.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            loc_state.setText("定位失败，请手动填写位置");
        }
    }

    /**
     * Fills only the fields the user has left empty, so typed values are kept.
     */
    private void onLocation(AMapLocation location) {
        // A null location or any nonzero error code counts as failure. Nothing is written, so the
        // fields keep what the user typed.
        if (location == null || location.getErrorCode() != 0) {
            loc_state.setText("定位失败，请手动填写位置");
            return;
        }
        loc_state.setText("已按当前位置填写，可修改");
        fill(ed_province, location.getProvince());
        fill(ed_city, location.getCity());
        fill(ed_town, location.getDistrict());
        // Coordinates go in through String.valueOf, so a latitude of 39.9 becomes "39.9". Like the
        // names, they are written only into empty fields.
        fill(ed_lat, String.valueOf(location.getLatitude()));
        fill(ed_lng, String.valueOf(location.getLongitude()));
    }

    private void fill(EditText ed, String value) {
        // Both conditions must hold. A field the user already filled is kept, and an empty value
        // from the fix (say, no district) leaves ed_town empty, so confirm later stops on it.
        if (TextUtils.isEmpty(ed.getText()) && !TextUtils.isEmpty(value)) {
            ed.setText(value);
        }
    }

    private void confirm() {
        // The array order decides which field is reported first: the first one that is empty after
        // trimming shows its hint as the toast and ends the confirm.
        EditText[] required = {ed_province, ed_city, ed_town, ed_address, ed_lat, ed_lng};
        for (EditText ed : required) {
            if (TextUtils.isEmpty(ed.getText().toString().trim())) {
                ToastUtils.showToast(this, ed.getHint().toString());
                return;
            }
        }
        String lat = ed_lat.getText().toString().trim();
        String lng = ed_lng.getText().toString().trim();
        try {
            // A parse failure and an out-of-range value give the same message. "abc" throws and is
            // caught below, while "91" parses but fails the latitude check. The bounds are
            // inclusive, so 90 and -180 are accepted.
            double la = Double.parseDouble(lat);
            double ln = Double.parseDouble(lng);
            if (la < -90 || la > 90 || ln < -180 || ln > 180) {
                ToastUtils.showToast(this, "请输入正确的经纬度");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入正确的经纬度");
            return;
        }
        Intent data = new Intent();
        data.putExtra("province", ed_province.getText().toString().trim());
        data.putExtra("city", ed_city.getText().toString().trim());
        data.putExtra("town", ed_town.getText().toString().trim());
        data.putExtra("address", ed_address.getText().toString().trim());
        // The coordinates are returned as the trimmed text, not as the parsed doubles, so "39.900"
        // stays "39.900".
        data.putExtra("lat", lat);
        data.putExtra("lng", lng);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the fix before releasing the client, then drops the reference.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
