/*
 * Screen for publishing a rental listing: the user picks listing photos and detail images, a
 * listing type, a location, type-specific size fields, a price, a rental type and labels. The form
 * goes to the "fbfy" request either as a live submission or as a draft. initView wires two image
 * grids and two selection grids, and initData fills the rental-type and label grids. The type list
 * is fetched each time text1 is tapped. Picked images appear at once and are uploaded: a
 * successful upload appends server paths to each GridImageAdapterBean's upload list, and a failed
 * one uses an encoded error code to roll the shown images back. Leaving by the back key or the
 * title bar's left button always goes through the save-as-draft dialog.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.myadapter.chuzuleixing_adapter;
import com.elvora.xionganju.myadapter.fybq_adapter;
import com.elvora.xionganju.mybean.BaseListBean;
import com.elvora.xionganju.mybean.GridImageAdapterBean;
import com.elvora.xionganju.mybean.daohangBean;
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

//发布房源
public class fangyuan_fabu_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.fangyuan_fabu_layout;
    }
    /**
     * Starts this screen with no extras, so every form value begins empty.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, fangyuan_fabu_Activity.class));
    }
    @Override
    public void initView() {
        //加粗标题
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // onActivityResult switches on the request codes 99 and 100 to route picked images to ad1
        // (listing photos) or ad2 (detail images). The strings "listingImages" and "content" match
        // the request keys these lists later fill.
        ad1 = Utils.getimgAdapter(this, null, "listingImages", 99, 5, myRecycle1);
        ad2 = Utils.getimgAdapter(this, null, "content", 100, 5, myRecycle2);

        // Both selection grids start with no data; lxRe and bqRe fill them once initData's
        // requests return.
        myrecycle3.setLayoutManager(new GridLayoutManager(this, 3));
        myrecycle3.addItemDecoration( new SpaceItemDecoration(Utils.dp2px(this, 10), 0));
        lxadapter = new chuzuleixing_adapter(null);
        myrecycle3.setAdapter(lxadapter);
        myrecycle4.setLayoutManager(new GridLayoutManager(this, 3));
        myrecycle4.addItemDecoration( new SpaceItemDecoration(Utils.dp2px(this, 5), Utils.dp2px(this, 5)));
        bqadapter = new fybq_adapter(null);
        myrecycle4.setAdapter(bqadapter);
        // The left button does not close the screen directly; like the back key in onKeyDown, it
        // opens the draft dialog.
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                opencgx();
            }
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onRightClick(View v) {
            }

        });
    }


    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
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
    @BindView(R.id.ed6)
    EditText ed6;
    @BindView(R.id.ed7)
    EditText ed7;
    @BindView(R.id.ed8)
    EditText ed8;
    @BindView(R.id.ed9)
    EditText ed9;
    @BindView(R.id.ed10)
    EditText ed10;
    @BindView(R.id.ed11)
    EditText ed11;
    @BindView(R.id.myRecycle1)
    RecyclerView myRecycle1;
    @BindView(R.id.myRecycle2)
    RecyclerView myRecycle2;
    @BindView(R.id.myrecycle3)
    RecyclerView myrecycle3;
    @BindView(R.id.myrecycle4)
    RecyclerView myrecycle4;

    @BindView(R.id.type1_line)
    LinearLayout type1_line;
    @BindView(R.id.type2_line)
    LinearLayout type2_line;
    @BindView(R.id.type3_line)
    LinearLayout type3_line;
    @BindView(R.id.type4_line)
    LinearLayout type4_line;
    @BindView(R.id.wz_line)
    LinearLayout wz_line;
    @OnClick({R.id.text1, R.id.text3, R.id.text4, R.id.but1, R.id.wz_line})
    public void clickView(View view) {
        // Every click is dropped when RAUtils.isNotLegal returns true, before any branch runs.
        if (RAUtils.isNotLegal())
            return;
        Map<String, String> map;
        String labelIds;
        switch (view.getId()) {
            case R.id.text1:
                // The type list is requested from the server on every tap; dhRe shows it when the
                // response arrives.
                loaddh();
                break;
            case R.id.wz_line:
                Intent in = new Intent(this, MapSelectedAddressActivity.class);
                // onActivityResult handles request code 101 and reads province, city, town,
                // address and coordinates from the returned intent.
                startActivityForResult(in,101);

                break;
            case R.id.text3:
                // The chosen label string itself, not its index, is stored in courtyardFloor and
                // sent as-is. The listener expects the PopupWindow to be held in text3's tag and
                // dismisses it from there.
                Utils.showPopupWindow(this, text3, Arrays.asList("1层", "2层", "3层", "3层以上"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> adapterView, View view, int i, long id) {
                        courtyardFloor = (String) adapterView.getItemAtPosition(i);
                        text3.setText(courtyardFloor);
                        ((PopupWindow) text3.getTag()).dismiss();
                    }
                }, null);
                break;
            case R.id.text4:
                // As with text3, the chosen string goes into room and the popup is taken from
                // text4's tag.
                Utils.showPopupWindow(this, text4, Arrays.asList("1间", "2间", "3间", "4间", "5间", "6间", "6间以上"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> adapterView, View view, int i, long id) {
                        room = (String) adapterView.getItemAtPosition(i);
                        text4.setText(room);
                        ((PopupWindow) text4.getTag()).dismiss();
                    }
                }, null);
                break;
            case R.id.but1:
                //发布房源
                if (ad1.getUpImgList().size() == 0) {
                    ToastUtils.showToast(this, "请上传房源照片");
                    return;
                }
                if (TextUtils.isEmpty(listingType)) {
                    ToastUtils.showToast(this, "请选择房源类型");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())) {
                    // For text fields the hint doubles as the error message, so changing a hint in
                    // the layout also changes the toast.
                    ToastUtils.showToast(this, ed1.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.showToast(this, "请选择房源位置");
                    return;
                }
                if (TextUtils.isEmpty(ed6.getText())) {
                    ToastUtils.showToast(this, ed6.getHint().toString());
                    return;
                }
                // The map is built before the type-specific checks, and an early return simply
                // discards it. getPicByList turns the list of uploaded paths into the single
                // string value the map needs.
                map = Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(),
                                        "listingType", listingType,
                                        "listingName", ed1.getText().toString(),
                                        "listingImages", Utils.getPicByList(ad1.getUpImgList()));
                // The type codes are the ids picked in dhRe. "0" needs community, layout, area and
                // floor; "1" needs only area from ed8; "3" needs area and floor from ed9 and ed10;
                // "2" needs area from ed11 plus both popup choices. An id outside these four adds
                // no area at all.
                if ("0".equals(listingType)) {
                    if (TextUtils.isEmpty(ed2.getText())) {
                        ToastUtils.showToast(this, ed2.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed3.getText())) {
                        ToastUtils.showToast(this, "请输入房源户型");
                        return;
                    }
                    if (TextUtils.isEmpty(ed4.getText())) {
                        ToastUtils.showToast(this, ed4.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed5.getText())) {
                        ToastUtils.showToast(this, ed5.getHint().toString());
                        return;
                    }
                    map.put("communityName", ed2.getText().toString());
                    map.put("houseType", ed3.getText().toString());
                    map.put("houseArea", ed4.getText().toString());
                    map.put("houseFloor", ed5.getText().toString());
                } else if ("1".equals(listingType)) {
                    if (TextUtils.isEmpty(ed8.getText())) {
                        ToastUtils.showToast(this, ed8.getHint().toString());
                        return;
                    }
                    map.put("houseArea", ed8.getText().toString());
                } else if ("3".equals(listingType)) {
                    if (TextUtils.isEmpty(ed9.getText())) {
                        ToastUtils.showToast(this, ed9.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(ed10.getText())) {
                        ToastUtils.showToast(this, ed10.getHint().toString());
                        return;
                    }
                    map.put("houseArea", ed9.getText().toString());
                    map.put("houseFloor", ed10.getText().toString());
                } else if ("2".equals(listingType)) {
                    if (TextUtils.isEmpty(ed11.getText())) {
                        ToastUtils.showToast(this, ed11.getHint().toString());
                        return;
                    }
                    // courtyardFloor and room are set only by the text3 and text4 popups, so they
                    // stay null until the user picks something.
                    if (TextUtils.isEmpty(courtyardFloor)) {
                        ToastUtils.showToast(this, "请选择院落层数");
                        return;
                    }
                    if (TextUtils.isEmpty(room)) {
                        ToastUtils.showToast(this, "请选择房间数");
                        return;
                    }
                    map.put("houseArea", ed11.getText().toString());
                    map.put("courtyardFloor", courtyardFloor);
                    map.put("room", room);
                }
                if (TextUtils.isEmpty(ed7.getText())) {
                    ToastUtils.showToast(this, ed7.getHint().toString());
                    return;
                }
                if (lxadapter.getSelect() == null) {
                    ToastUtils.showToast(this, "请选择出租类型");
                    return;
                }
                // city, district, lon and lat are not checked separately. They arrive with
                // province in the map screen's result, and any of them is null if that result
                // lacked the extra.
                map.put("province", province);
                map.put("city", city);
                map.put("district", district);
                map.put("location", ed6.getText().toString());
                map.put("lon", lon);
                map.put("lat", lat);
                map.put("price", ed7.getText().toString());
                map.put("rentalTypeId", lxadapter.getSelect().getId());
                // Detail images are optional and are sent only once at least one upload has
                // finished.
                if (ad2.getUpImgList().size() > 0)
                    map.put("content", Utils.getPicByList(ad2.getUpImgList()));

                // "0" marks a real submission; opencgx sends the same request with "1".
                map.put("isDraft","0");
                labelIds = bqadapter.getselectids();
                if (!TextUtils.isEmpty(labelIds))
                    map.put("labelId", labelIds);
                // The last argument names the handler method, tjRe, which closes the screen on
                // success.
                mPresenter.urldata(new BaseResponse(), "fbfy", map, "tjRe");
                break;
            default:
                break;
        }
    }

    /**
     * Success handler for the live submission; finishing discards the form.
     */
    public void tjRe(BaseResponse bean){
        ToastUtils.showToast(this,"提交成功，请等待审核");
        finish();
    }
    /**
     * Success handler for the draft saved from opencgx.
     */
    public void cgtjRe(BaseResponse bean){
        ToastUtils.showToast(this,"提交成功");
        finish();
    }
    @Override
    public void initData() {
        // Both lookups send empty parameter maps, and their responses arrive in lxRe and bqRe.
        mPresenter.urldata(new BaseListBean(), "czlx", new HashMap<>(), "lxRe",false);
        mPresenter.urldata(new BaseListBean(), "bq", new HashMap<>(), "bqRe",false);
    }
   /**
    * Holds the rental types. Its getSelect result supplies rentalTypeId and must be non-null
    * before a submission can go out.
    */
   chuzuleixing_adapter lxadapter;
    public void lxRe(BaseListBean<typeBean> bean){
        lxadapter.setNewData(bean.getDataList());
    }
    /**
     * Holds the labels. getselectids yields the labelId value, which is left out when empty, so
     * labels are optional.
     */
    fybq_adapter bqadapter;
    public void bqRe(BaseListBean<typeBean> bean){
        bqadapter.setNewData(bean.getDataList());
    }

    private void loaddh() {//获取导航
        mPresenter.urldata(new BaseListBean(), "daohanglist", new HashMap<>(), "dhRe",false);
    }

    /**
     * Stays null until a type is picked in dhRe. While null or empty it blocks submission and is
     * left out of a draft.
     */
    String listingType;
    public void dhRe(BaseListBean<daohangBean> bean) {
        // Each pick stores the item's id as listingType and shows exactly one of the four type
        // panels. Id "2" shows type4_line and "3" shows type3_line, so the panel numbers do not
        // follow the ids. Text typed under an earlier type stays in its fields, but only the
        // current type's fields are sent.
        Utils.showPopupWindow(this, text1, bean.getDataList(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, int i, long id) {
                daohangBean d = (daohangBean) adapterView.getItemAtPosition(i);
                text1.setText(d.getName());
                listingType=d.getId();
                switch (d.getId()) {
                    case "0":
                        type1_line.setVisibility(View.VISIBLE);
                        type2_line.setVisibility(View.GONE);
                        type3_line.setVisibility(View.GONE);
                        type4_line.setVisibility(View.GONE);
                        break;
                    case "1":
                        type2_line.setVisibility(View.VISIBLE);
                        type1_line.setVisibility(View.GONE);
                        type3_line.setVisibility(View.GONE);
                        type4_line.setVisibility(View.GONE);
                        break;
                    case "2":
                        type4_line.setVisibility(View.VISIBLE);
                        type2_line.setVisibility(View.GONE);
                        type3_line.setVisibility(View.GONE);
                        type1_line.setVisibility(View.GONE);
                        break;
                    case "3":
                        type3_line.setVisibility(View.VISIBLE);
                        type2_line.setVisibility(View.GONE);
                        type1_line.setVisibility(View.GONE);
                        type4_line.setVisibility(View.GONE);
                        break;
                }
                ((PopupWindow) text1.getTag()).dismiss();
            }
        }, null);
    }

    /**
     * ad1 holds listing photos and ad2 holds detail images. Each keeps two lists: the selected
     * local media shown in the grid, and the uploaded server paths used in requests. The two can
     * differ in length while an upload is pending.
     */
    GridImageAdapterBean ad1, ad2;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            List<String> pics;
            switch (requestCode) {
                case 99:
                    // 图片选择结果回调
                    if (list.size() > 0) {
                        pics = new ArrayList<>();
                        for (LocalMedia m : list) {
                            // The compressed file path is uploaded, not the original.
                            pics.add(m.getCompressPath());
                        }
                        // Images are added to the grid before the upload, so they show at once;
                        // showError removes them again if the upload fails.
                        ad1.getSelectList().addAll(list);
                        ad1.getAdapter().notifyDataSetChanged();
                        // The last argument encodes the batch for rollback as 10 plus the count: 3
                        // photos give 13, so a failure can remove exactly those 3. The scheme
                        // stays unambiguous only while a batch has fewer than 10 images.
                        mPresenter.uploadfiles(pics, "imgsRe", true, 10 + pics.size());
                    }
                    break;
                case 100:
                    // 图片选择结果回调
                    if (list.size() > 0) {
                        pics = new ArrayList<>();
                        for (LocalMedia m : list) {
                            pics.add(m.getCompressPath());
                        }
                        ad2.getSelectList().addAll(list);
                        ad2.getAdapter().notifyDataSetChanged();
                        // Detail images use 20 plus the count, so 2 images give 22.
                        mPresenter.uploadfiles(pics, "imgsRe2", true, 20 + pics.size());
                    }
                    break;
                case 101:
                    //选择位置
                    if (data != null) {
                        // The town extra is stored as district and sent under that key. address
                        // fills ed6, which the user can still edit before submitting.
                        province = data.getStringExtra("province");//省
                        city = data.getStringExtra("city");//市
                        district = data.getStringExtra("town");//镇
                          String address = data.getStringExtra("address");//详细地址
                        lat = data.getStringExtra("lat");//纬度
                        lon = data.getStringExtra("lng");//经度
                        ed6.setText(address);
                        // Province, city and district are shown joined with no separator.
                        text2.setText(province+city+district);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    String province,city,district,lat,lon;
    /**
     * A successful upload appends the returned server paths. The validation and the request use
     * these paths, not the local selections.
     */
    public void imgsRe(files_return_Bean bean){
        ad1.getUpImgList().addAll(bean.getDataList());
    }
    public void imgsRe2(files_return_Bean bean){
        ad2.getUpImgList().addAll(bean.getDataList());
    }

    String courtyardFloor,room;

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    /**
     * The base handling runs first, then the code decides what to roll back. Above 20 it is a
     * detail-image batch and above 10 a listing-photo batch; the excess is how many images to drop
     * from the end of the selected list, so 13 removes the last 3 photos. This relies on the
     * failed batch still being the last one added. Codes of 10 or below leave both grids
     * untouched.
     */
    @Override
    public void showError(Throwable e, int errorCode) {
        super.showError(e, errorCode);
        // 上传失败时移除刚加入的图片：20+n 为详情图，10+n 为房源照片
        if (errorCode > 20) {
            int t = errorCode - 20;
            for (int i = 0; i < t; i++) {
                ad2.getSelectList().remove(ad2.getSelectList().size() - 1);
            }
            ad2.getAdapter().notifyDataSetChanged();
        } else if(errorCode > 10){
            int t = errorCode - 10;
            for (int i = 0; i < t; i++) {
                ad1.getSelectList().remove(ad1.getSelectList().size() - 1);
            }
            ad1.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A draft requires no field. Most values are added only when non-empty, but the chosen type's
     * fields are sent even when blank, so courtyardFloor or room can go in as null.
     */
    private void opencgx() {//保存草稿箱提示
        Utils.DiaLog(this, "是否保存草稿箱?", new dia_log_interface() {
            @Override
            public void onQueding() {
                  Map<String, String> map = Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid());
                if (!TextUtils.isEmpty(listingType))
                    map.put("listingType", listingType);
                if (!TextUtils.isEmpty(ed1.getText()))
                    map.put("listingName", ed1.getText().toString());
                if (ad1.getUpImgList().size() > 0)
                    map.put("listingImages", Utils.getPicByList(ad1.getUpImgList()));
                if ("0".equals(listingType)) {
                    map.put("communityName", ed2.getText().toString());
                    map.put("houseType", ed3.getText().toString());
                    map.put("houseArea", ed4.getText().toString());
                    map.put("houseFloor", ed5.getText().toString());
                } else if ("1".equals(listingType)) {
                    map.put("houseArea", ed8.getText().toString());
                } else if ("3".equals(listingType)) {
                    map.put("houseArea", ed9.getText().toString());
                    map.put("houseFloor", ed10.getText().toString());
                } else if ("2".equals(listingType)) {
                    map.put("houseArea", ed11.getText().toString());
                    map.put("courtyardFloor", courtyardFloor);
                    map.put("room", room);
                }
                // The location values are added as a group keyed on province, since all of them
                // come from the same map result.
                if (!TextUtils.isEmpty(province)) {
                    map.put("province", province);
                    map.put("city", city);
                    map.put("district", district);
                    map.put("lon", lon);
                    map.put("lat", lat);
                }
                if (!TextUtils.isEmpty(ed6.getText()))
                    map.put("location", ed6.getText().toString());
                if (!TextUtils.isEmpty(ed7.getText()))
                    map.put("price", ed7.getText().toString());
                if (lxadapter.getSelect() != null)
                    map.put("rentalTypeId", lxadapter.getSelect().getId());
                if (ad2.getUpImgList().size() > 0)
                    map.put("content", Utils.getPicByList(ad2.getUpImgList()));
                map.put("isDraft","1");
                final String labelIds = bqadapter.getselectids();
                if (!TextUtils.isEmpty(labelIds))
                    map.put("labelId", labelIds);
                // This uses the same request as the live submission and differs only by isDraft
                // "1"; cgtjRe finishes the screen on success.
                mPresenter.urldata(new BaseResponse(), "fbfy", map, "cgtjRe");

            }

            @Override
            public void onQuxiao() {
                finish();
            }
        });
    }
    /**
     * Consuming the back key means back never closes the screen directly; the draft dialog decides
     * what happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            opencgx();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
