/*
 * Lets the user view, edit and resubmit an existing property listing identified by houseId.
 * initData starts a chain of four requests: rental types, labels, listing types, then the listing
 * detail. Each callback stores its list and requests the next, because daRe matches the saved
 * listing against all three lists. Each request names the method that receives its result. Picked
 * images appear in their grid at once and are then uploaded; a failed upload removes them again
 * using an error code that encodes how many were sent. The submit button checks the fields for the
 * chosen listing type and posts the form.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myActivity.MapSelectedAddressActivity;
import com.elvora.xionganju.myadapter.chuzuleixing_adapter;
import com.elvora.xionganju.myadapter.fybq_adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.GridImageAdapterBean;
import com.elvora.xionganju.mybean.daohangBean;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.mybean.files_return_Bean;
import com.elvora.xionganju.mybean.typeBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class fybj_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myRecycle1)
    RecyclerView myRecycle1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.type1_line)
    LinearLayout type1_line;
    @BindView(R.id.ed8)
    EditText ed8;
    @BindView(R.id.type2_line)
    LinearLayout type2_line;
    @BindView(R.id.ed9)
    EditText ed9;
    @BindView(R.id.ed10)
    EditText ed10;
    @BindView(R.id.type3_line)
    LinearLayout type3_line;
    @BindView(R.id.ed11)
    EditText ed11;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.type4_line)
    LinearLayout type4_line;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ed6)
    EditText ed6;
    @BindView(R.id.ed7)
    EditText ed7;

    @BindView(R.id.myRecycle2)
    RecyclerView myRecycle2;

    @BindView(R.id.myrecycle3)
    RecyclerView myrecycle3;
    @BindView(R.id.myrecycle4)
    RecyclerView myrecycle4;
    /**
     * Listing-type options loaded by dhRe1. text1's popup opens only once this list is non-empty,
     * and daRe searches it to restore the saved type.
     */
    List<daohangBean> dhList;
    /**
     * Image grid for listing photos, built in daRe from the saved images. Its upload list must be
     * non-empty before the form can be submitted.
     */
    GridImageAdapterBean ad1;

    GridImageAdapterBean ad2;
    /**
     * Id of the chosen listing type ("0", "1", "2" or "3"), set only by setlx. It decides which
     * field group is validated and sent.
     */
    String listingType;
    /**
     * Filled from the detail response or from the map picker result. An empty province blocks
     * submission.
     */
    String province, city, district, lon, lat;
    String houseId;
    @BindView(R.id.sb_line)
    LinearLayout sb_line;
    @BindView(R.id.wz_line)
    LinearLayout wz_line;
    @BindView(R.id.sb_text)
    TextView sb_text;
    /**
     * Read from the intent, with -1 as the default. Any value other than 2 shows the views overlay
     * through setbj, and 2 forces the submit button visible whatever the check status.
     */
    int type;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.but1)
    Button but1;

    /**
     * houseId must be non-empty, because initView closes the screen when it is missing.
     */
    public static void launch(Context context, String houseId, int type) {
        Intent it = new Intent(context, fybj_Activity.class);
        it.putExtra("houseId", houseId);
        it.putExtra("type", type);
        context.startActivity(it);
    }

    @Override
    public void initListener() {


    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.fybj_layout;
    }


    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initView() {


        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        houseId = getIntent().getStringExtra("houseId");
        // Without a houseId nothing can be loaded, so the screen closes before any adapter is
        // created.
        if (TextUtils.isEmpty(houseId)) {
            finish();
            return;
        }
        type = getIntent().getIntExtra("type", -1);
        if (type != 2)
            setbj();


        // Rental-type grid with three columns. Its adapter starts with no data and is filled by
        // lxRe.
        myrecycle3.setLayoutManager(new GridLayoutManager(fybj_Activity.this, 3));
        myrecycle3.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(fybj_Activity.this, 10), 0));
        lxadapter = new chuzuleixing_adapter(null);
        myrecycle3.setAdapter(lxadapter);


        myrecycle4.setLayoutManager(new GridLayoutManager(fybj_Activity.this, 3));
        // The label grid passes 10dp for both spacing arguments, while the rental-type grid passes
        // 0 for the second.
        myrecycle4.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(fybj_Activity.this, 10), Utils.dp2px(fybj_Activity.this, 10)));
        bqadapter = new fybq_adapter(null);
        myrecycle4.setAdapter(bqadapter);


    }

    private void setbj() {
        views.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.text1, R.id.wz_line, R.id.text3, R.id.text4, R.id.but1})
    public void clickView(View v) {
        // Every click first goes through RAUtils.isNotLegal. When that returns true, the click is
        // ignored.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.text1:
                // Nothing happens until dhList has arrived from dhRe1.
                if (dhList != null && dhList.size() > 0)
                    Utils.showPopupWindow(this, text1, dhList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            daohangBean b = (daohangBean) parent.getItemAtPosition(position);
                            // Passing null for the listing switches the visible field group
                            // without filling it, so those fields keep whatever text they already
                            // had.
                            setlx(b, null);
                            ((PopupWindow) text1.getTag()).dismiss();
                        }
                    }, null);
                break;

            case R.id.wz_line:
                Intent it = new Intent(fybj_Activity.this, MapSelectedAddressActivity.class);
                startActivityForResult(it, 101);
                break;

            case R.id.text3:
                Utils.showPopupWindow(this, text3, Arrays.asList("0-1层", "1-2层", "2-3层", "3-3层以上"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The displayed option string itself is stored and later sent unchanged as
                        // courtyardFloor.
                        courtyardFloor = (String) parent.getItemAtPosition(position);
                        text3.setText(courtyardFloor);
                        ((PopupWindow) text3.getTag()).dismiss();
                    }
                }, null);
                break;

            case R.id.text4:
                Utils.showPopupWindow(this, text4, Arrays.asList("0-1间", "1-2间", "2-3间", "3-4间", "4-5间", "5-6间", "6-6间以上"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        room = (String) parent.getItemAtPosition(position);
                        text4.setText(room);
                        ((PopupWindow) text4.getTag()).dismiss();
                    }
                }, null);
                break;

            case R.id.but1:
                // Checks run in a fixed order: photos, type, name, location, then address. The
                // first failure shows a toast and stops the submit.
                if (ad1.getUpImgList().size() == 0) {
                    ToastUtils.showToast(fybj_Activity.this, "请上传房源照片");
                    return;
                }

                if (TextUtils.isEmpty(listingType)) {
                    ToastUtils.showToast(fybj_Activity.this, "请选择房源类型");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(fybj_Activity.this, ed1.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.showToast(fybj_Activity.this, "请选择房源位置");
                    return;
                }
                if (TextUtils.isEmpty(ed6.getText())) {
                    ToastUtils.showToast(fybj_Activity.this, ed6.getHint().toString());
                    return;
                }

                // The base map is built before the type-specific checks, with uid taken from the
                // cached login user. listingImages is built from the uploaded entries, not from
                // the local picks.
                Map<String, String> mp = Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(), "houseId", houseId, "listingType", listingType, "listingName", ed1.getText().toString()
                        , "listingImages", Utils.getPicByList(ad1.getUpImgList()));


                // Each listing type requires and sends its own fields. Type "0" sends four fields,
                // "1" sends only area, "3" sends area and floor, and "2" sends area, courtyard
                // floor and room count.
                if ("0".equals(listingType)) {
                    if (TextUtils.isEmpty(ed2.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed2.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed3.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, "请输入房源户型");
                        return;
                    }
                    if (TextUtils.isEmpty(ed4.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed4.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed5.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed5.getHint().toString());
                        return;
                    }
                    mp.put("communityName", ed2.getText().toString());
                    mp.put("houseType", ed3.getText().toString());
                    mp.put("houseArea", ed4.getText().toString());
                    mp.put("houseFloor", ed5.getText().toString());
                } else if ("1".equals(listingType)) {
                    if (TextUtils.isEmpty(ed8.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed8.getHint().toString());
                        return;
                    }
                    mp.put("houseArea", ed8.getText().toString());
                } else if ("3".equals(listingType)) {
                    if (TextUtils.isEmpty(ed9.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed9.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed10.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed10.getHint().toString());
                        return;
                    }
                    mp.put("houseArea", ed9.getText().toString());
                    mp.put("houseFloor", ed10.getText().toString());
                } else if ("2".equals(listingType)) {

                    if (TextUtils.isEmpty(ed11.getText())) {
                        ToastUtils.showToast(fybj_Activity.this, ed11.getHint().toString());
                        return;
                    }
                    // courtyardFloor and room come from the popups or from the restored listing,
                    // not from text fields.
                    if (TextUtils.isEmpty(courtyardFloor)) {
                        ToastUtils.showToast(fybj_Activity.this, "请选择院落层数");
                        return;
                    }
                    if (TextUtils.isEmpty(room)) {
                        ToastUtils.showToast(fybj_Activity.this, "请选择房间数");
                        return;
                    }
                    mp.put("houseArea", ed11.getText().toString());
                    mp.put("courtyardFloor", courtyardFloor);
                    mp.put("room", room);
                }
                // Price is checked only after the type-specific fields pass.
                if (TextUtils.isEmpty(ed7.getText())) {
                    ToastUtils.showToast(fybj_Activity.this, ed7.getHint().toString());
                    return;
                }
                if (lxadapter.getSelect() == null) {
                    ToastUtils.showToast(fybj_Activity.this, "请选择出租类型");
                    return;
                }
                mp.put("province", province);
                mp.put("city", city);
                mp.put("district", district);

                mp.put("location", ed6.getText().toString());
                mp.put("lon", lon);
                mp.put("lat", lat);
                mp.put("price", ed7.getText().toString());
                // getSelect was checked for null just above, so getId is reached only when a
                // rental type is chosen.
                mp.put("rentalTypeId", lxadapter.getSelect().getId());
                // Content images are optional and are sent only when at least one has finished
                // uploading.
                if (ad2.getUpImgList().size() > 0) {
                    mp.put("content", Utils.getPicByList(ad2.getUpImgList()));
                }
                mp.put("isDraft", "0");
                // Labels are optional; labelId is omitted when no label is selected.
                String ids = bqadapter.getselectids();
                if (!TextUtils.isEmpty(ids))
                    mp.put("labelId", ids);

                // On success the response goes to tjRe.
                mPresenter.urldata(new BaseResponse(), "fbfy", mp, "tjRe");


                break;
        }
    }

    /**
     * Tells the user the edit awaits review, then closes the screen.
     */
    public void tjRe(BaseResponse b) {
        ToastUtils.showToast(fybj_Activity.this, "提交成功，请等待审核");
        finish();
    }

    public void cgtjRe(BaseResponse b) {
        ToastUtils.showToast(fybj_Activity.this, "提交成功");
        finish();
    }

    @Override
    public void initData() {
        // Starts the loading chain. The trailing 1 matches the code that showError treats as
        // fatal, so a failed load closes the screen.
        mPresenter.urldata(new BaseListBean(), "czlx", new HashMap<String, String>(), "lxRe", true, 1);
    }

    List<typeBean> lx_list;

    /**
     * Keeps the list for daRe's rental-type match, then requests labels.
     */
    public void lxRe(BaseListBean<typeBean> b) {
        lx_list = b.getDataList();
        lxadapter.setNewData(b.getDataList());
        mPresenter.urldata(new BaseListBean(), "bq", new HashMap<String, String>(), "bqRe", true, 1);
    }

    List<typeBean> bq_list;

    /**
     * Keeps the list for daRe's label match, then requests listing types.
     */
    public void bqRe(BaseListBean<typeBean> b) {
        bq_list = b.getDataList();
        bqadapter.setNewData(b.getDataList());
        mPresenter.urldata(new BaseListBean(), "daohanglist", new HashMap<String, String>(), "dhRe1", true, 1);
    }

    /**
     * Once listing types arrive, the listing detail is requested last, because daRe needs all
     * three lists.
     */
    public void dhRe1(BaseListBean<daohangBean> b) {
        dhList = b.getDataList();
        mPresenter.urldata(new fangyuanBean(), "fyxq", Utils.getmp("houseId", houseId, "uid", cacheUtils.getLoginUserBean().getUid()), "daRe", true, 1);
    }

    /**
     * Fills the whole form from the saved listing and decides whether submission is allowed.
     */
    public void daRe(fangyuanBean b) {

        // The values 99 and 100 match the request codes handled in onActivityResult, which routes
        // each picker result to the correct grid.
        ad1 = Utils.getimgAdapter(this, b.getListingImages(), "listingImages", 99, 5, myRecycle1);
        ad2 = Utils.getimgAdapter(this, b.getContent(), "content", 100, 5, myRecycle2);

        // A check status of "2" shows the reason panel with the text from the response; any other
        // status hides it.
        if ("2".equals(b.getCheckStatus())) {
            sb_line.setVisibility(View.VISIBLE);
            sb_text.setText(b.getReason());
        } else
            sb_line.setVisibility(View.GONE);
        daohangBean dhb = null;
        // If no type id matches, no field group is shown and listingType stays null, so submission
        // is blocked until a type is picked.
        for (daohangBean d : dhList) {
            if (d.getId().equals(b.getListingType())) {
                dhb = d;
                break;
            }
        }
        if (dhb != null)
            setlx(dhb, b);
        ed1.setText(b.getListingName());

        // The three parts are joined with no separator.
        text2.setText(b.getProvince() + b.getCity() + b.getDistrict());

        province = b.getProvince();
        city = b.getCity();
        district = b.getDistrict();
        lon = b.getLon();
        lat = b.getLat();
        ed6.setText(b.getLocation());

        for (typeBean d : lx_list) {
            if (d.getId().equals(b.getRentalTypeId())) {
                lxadapter.setSelect(d);
                break;
            }
        }

        // Labels are matched by name rather than id. Each label whose name appears in the saved
        // label list is marked selected, then the grid is refreshed once.
        for (typeBean b1 : bq_list) {
            for (String bq : b.getLabel()) {
                if (b1.getName().equals(bq)) {
                    b1.setIsselect(true);
                }
            }
        }
        bqadapter.notifyDataSetChanged();
        ed7.setText(b.getPrice());

        // Statuses "0" and "1" hide the submit button; a type of 2 overrides this below.
        if ("0".equals(b.getCheckStatus()) || "1".equals(b.getCheckStatus()))
            but1.setVisibility(View.GONE);
        else
            but1.setVisibility(View.VISIBLE);
        if (type == 2)
            but1.setVisibility(View.VISIBLE);


    }

    /**
     * Shows only the field group matching the type id and records that id as listingType. An
     * unknown id leaves every group's visibility unchanged. When fyb is given, the group's fields
     * are filled from the saved listing.
     */
    private void setlx(daohangBean b, fangyuanBean fyb) {
        text1.setText(b.getName());
        listingType = b.getId();
        switch (b.getId()) {
            case "0":
                type1_line.setVisibility(View.VISIBLE);
                type2_line.setVisibility(View.GONE);
                type3_line.setVisibility(View.GONE);
                type4_line.setVisibility(View.GONE);
                if (fyb != null) {
                    ed2.setText(fyb.getCommunityName());
                    ed3.setText(fyb.getHouseType());
                    ed4.setText(fyb.getHouseArea());
                    ed5.setText(fyb.getHouseFloor());
                }
                break;
            case "1":
                type2_line.setVisibility(View.VISIBLE);
                type1_line.setVisibility(View.GONE);
                type3_line.setVisibility(View.GONE);
                type4_line.setVisibility(View.GONE);
                if (fyb != null) {
                    ed8.setText(fyb.getHouseArea());
                }

                break;
            case "3":
                type3_line.setVisibility(View.VISIBLE);
                type2_line.setVisibility(View.GONE);
                type1_line.setVisibility(View.GONE);
                type4_line.setVisibility(View.GONE);
                if (fyb != null) {

                    ed9.setText(fyb.getHouseArea());
                    ed10.setText(fyb.getHouseFloor());
                }

                break;
            case "2":
                type4_line.setVisibility(View.VISIBLE);
                type2_line.setVisibility(View.GONE);
                type3_line.setVisibility(View.GONE);
                type1_line.setVisibility(View.GONE);
                if (fyb != null) {
                    ed11.setText(fyb.getHouseArea());
                    // Restoring these fields lets the type "2" checks pass without the user
                    // picking from the popups again.
                    courtyardFloor = fyb.getCourtyardFloor();
                    room = fyb.getRoom();
                    text3.setText(fyb.getCourtyardFloor());
                    text4.setText(fyb.getRoom());
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK is handled. The picker result is read for every request code, including
        // the map result 101.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> st;

            switch (requestCode) {
                case 99:
                    if (selectList.size() > 0) {
                        st = new ArrayList<>();
                        for (LocalMedia m : selectList) {
                            // The compressed path of each picked item is what gets uploaded.
                            st.add(m.getCompressPath());
                        }
                        // Items join the grid before the upload finishes. The upload list, which
                        // submit checks, is filled only by imgsRe.
                        ad1.getSelectList().addAll(selectList);
                        ad1.getAdapter().notifyDataSetChanged();
                        // The error code is 10 plus the count; for example, 3 images give 13, and
                        // a failure then removes the last 3 items from the grid.
                        mPresenter.uploadfiles(st, "imgsRe", true, 10 + st.size());
                    }

                    break;
                case 100:
                    if (selectList.size() > 0) {
                        st = new ArrayList<>();
                        for (LocalMedia m : selectList) {
                            st.add(m.getCompressPath());
                        }
                        ad2.getSelectList().addAll(selectList);
                        ad2.getAdapter().notifyDataSetChanged();
                        // Content uploads use 20 plus the count; for example, 2 images give 22.
                        mPresenter.uploadfiles(st, "imgsRe2", true, 20 + st.size());
                    }
                    break;

                case 101:
                    if (data != null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        district = data.getStringExtra("town");
                        String address = data.getStringExtra("address");
                        lat = data.getStringExtra("lat");
                        // The map screen returns the district as "town" and the longitude as
                        // "lng".
                        lon = data.getStringExtra("lng");
                        ed6.setText(address);
                        text2.setText(province + city + district);
                    }
                    break;
            }
        }
    }

    /**
     * Appends the server's entries for the listing photos; but1 checks and sends these.
     */
    public void imgsRe(files_return_Bean b) {
        ad1.getUpImgList().addAll(b.getDataList());
    }

    /**
     * Appends the server's entries for the content images, which submit sends as content.
     */
    public void imgsRe2(files_return_Bean b) {
        ad2.getUpImgList().addAll(b.getDataList());
    }

    chuzuleixing_adapter lxadapter;
    fybq_adapter bqadapter;
    String courtyardFloor;//院落层数
    String room;

    @Override
    public void showError(Throwable e, int errorCode) {
        super.showError(e, errorCode);
        // Code 1 comes from the loading chain, so the screen closes when any load fails.
        if (errorCode == 1) {
            finish();
        } else if (errorCode > 20) {
            // upload codes: 20 + count for content images, 10 + count for listing images
            for (int i = 0; i < errorCode - 20; i++) {
                // The content branch is tested first, so 22 removes the last two content images
                // and is not treated as a listing-photo code.
                ad2.getSelectList().remove(ad2.getSelectList().size() - 1);
            }
            ad2.getAdapter().notifyDataSetChanged();
        } else if (errorCode > 10) {
            // For example, 13 removes the three most recently added listing photos from the grid.
            for (int i = 0; i < errorCode - 10; i++) {
                ad1.getSelectList().remove(ad1.getSelectList().size() - 1);
            }
            ad1.getAdapter().notifyDataSetChanged();
        }
    }
}
