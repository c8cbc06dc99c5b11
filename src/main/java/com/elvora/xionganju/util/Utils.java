/*
 * Static helpers shared across the app. They cover request parameter maps, dp and px conversion,
 * network and process checks, clipboard access, date and number formatting, intents for the
 * dialer, browser and map apps, coordinate offset conversion, MD5 hex digests, and a set of
 * popups, pickers, share sheets and confirmation dialogs. The only mutable shared state is
 * sHandler, a main-thread Handler that runOnUiThread creates on first need and that getPasteString
 * depends on. openBaidu chains isAvilible, gaoDeToBaidu and an intent launch, while getimgAdapter
 * builds a RecyclerView, a GridImageAdapter and picture-selector calls around one
 * GridImageAdapterBean that it returns. Several dialog helpers take the dialog returned by an
 * earlier call so that a showing one is dismissed before the new one is built.
 */
package com.elvora.xionganju.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elvora.xionganju.App;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.webviewActivity;
import com.elvora.xionganju.myInterFace.WheelViewOnWheelViewListener;
import com.elvora.xionganju.myInterFace.dia_interface;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.myInterFace.yieyi_pop_interface;
import com.elvora.xionganju.myadapter.FullyGridLayoutManager;
import com.elvora.xionganju.myadapter.GridImageAdapter;
import com.elvora.xionganju.myadapter.GridSpacingItemNotBothDecoration;
import com.elvora.xionganju.mybean.GridImageAdapterBean;
import com.elvora.xionganju.myview.ButtomDialogView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

public class Utils {
    /**
     * Handler bound to the main looper, created lazily by runOnUiThread on its first call from a
     * background thread and reused after that.
     */
    private static Handler sHandler;

    /**
     * 把两个字符串组成map,作为网络请求参数
     *
     * @param str
     * @return
     */
    public static Map<String, String> getmp(String... str) {
        // Arguments are read as key, value, key, value, so an odd count has no value for its last
        // key and is rejected before any map is built, e.g. getmp("a", "1", "b") throws.
        if (str.length % 2 != 0) {
            throw new RuntimeException();
        }
        Map<String, String> maps = new HashMap<String, String>();
        // Steps by two over the pairs, so getmp("a", "1", "b", "2") gives {a=1, b=2}, zero
        // arguments give an empty map, and a repeated key keeps the value of its last pair.
        for (int i = 0; i < str.length; i = i + 2) {
            maps.put(str[i], str[i + 1]);
        }
        return maps;
    }

    /**
     * 将dp转为像素点
     *
     * @param context
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 is 27.5 + 0.5 = 28.0, giving 28 rather than the truncated 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px转为dp
     *
     * @param context
     * @param pxValue px值
     * @return dp值
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 100px at density 3.0 is 33.33 + 0.5 = 33.83, giving 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // Returns true as soon as any network reports CONNECTED, and false when the
                // manager or its network array is null or none is connected.
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否为主进程
     *
     * @param context
     * @return true is main process
     */
    public static boolean inMainProcess(Context context) {
        String packageName = context.getApplicationInfo().processName;
        String processName = getProcessName();
        // Compares the application's process name with the name read from /proc, so a process
        // started under a different name (for example a ":suffix" process) is not the main one,
        // and a failed read (null) does not match a non-null name.
        return TextUtils.equals(packageName, processName);
    }

    private static String getProcessName() {
        String processName = null;
        BufferedReader reader = null;
        try {
            // The cmdline file for this pid holds the name the process was started with, and only
            // its first line is read.
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            processName = reader.readLine();
            // cmdline ends in NUL characters, and trim() strips them because it removes every
            // character at or below U+0020.
            processName = processName.trim();
        } catch (IOException exception) {
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * 回到主线程执行，和activity.runOnUiThread()效果相同
     */
    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread the runnable runs at once, synchronously. From any other
        // thread it is only queued, so the caller returns before it has run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            if (sHandler == null) {
                sHandler = new Handler(Looper.getMainLooper());
            }
            sHandler.post(runnable);
        }
    }

    public static String getPasteString(final Context context) {

        // One-element array so the anonymous Runnable can hand its result back. It stays null when
        // there is no clip, the clip has no items, or the read fails.
        final String[] strings = new String[1];

        try {

            // Off the main thread, the read is queued there and waited for.
            FutureTask<Void> read = new FutureTask<>(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboardmanager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipdata = clipboardmanager.getPrimaryClip();

                    if (clipdata != null) {

                        ClipData.Item clipDataItem = null;
                        if (clipdata.getItemCount() > 0) {

                            clipDataItem = clipdata.getItemAt(0);
                            CharSequence text = clipDataItem.getText();
                            // A first item with no text makes toString() throw inside the task.
                            // FutureTask records that, read.get() rethrows it, and the catch below
                            // logs it and leaves the result null.
                            strings[0] = text.toString();

                            Log.d("粘贴的内容====", "getFromClipboard text=" + strings[0]);
                        }
                    }

                }
            }, null);
            runOnUiThread(read);
            // Blocks until the task has run. Called on the main thread, the task has already run
            // synchronously inside runOnUiThread, so get() returns at once.
            read.get();

        } catch (Exception e) {
            Log.e("粘贴的内容====", "getFromClipboard error");
            e.printStackTrace();
        }
        return strings[0];
    }

    public static void copyContentToClipboard(String content, Context context) {

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with a plain-text clip under the fixed label "Label".
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);

    }

    //获取App版本号
    public static String GetVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            // Flag 0 asks for no extra package data, since only versionName is read. A failed
            // lookup for the app's own package falls to "Unknown".
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            String version = packageInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }


    //去拨打电话
    public static void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        ActivityUtils.startActivity(intent);
    }

    //获取隐藏手机号
    public static String getPhoneNum(String num) {

        if (TextUtils.isEmpty(num)) return "";

        // Only an 11-character value is masked, keeping the first 3 and last 4 characters, e.g.
        // "13812345678" becomes "138****5678". Any other length is returned unchanged, and null or
        // empty gives "".
        if (num.length() == 11) {
            num = num.substring(0, 3) + "****" + num.substring(7);
        }
        return num;
    }


    /**
     * 打开浏览器
     */
    public static void openUrl(String url) {
        // A null or empty url does nothing. Otherwise the string is parsed as it is, with no
        // scheme added (getUrl can add one).
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));//Url 是一个String
            intent.setAction(Intent.ACTION_VIEW);
            ActivityUtils.startActivity(intent);
        }
    }

    public static String getnowDay() {
        try {
            // Formats the current time with the default time zone in a year/month/day pattern with
            // Chinese unit characters. A new formatter is built each call, so no SimpleDateFormat
            // instance is shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(new Date());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDay(Date date) {
        try {
            // A null date makes format throw, which the catch turns into "", as it does for any
            // other failure.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDay2(Date date) {
        try {
            // Date-only variant of getDay, e.g. a Date on the first of March prints as yyyy-03-01
            // with no time part.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 打开百度地图
     *
     * @param lat    纬度
     * @param lng    经度
     * @param marker 标记点名称
     * @param address    位置名称
     */
    public static void openBaidu(String lat, String lng, String marker, String address) {
        // The two map packages are tried in order, and the first one found installed wins. The
        // second is used only when the first is absent, and a toast is shown when neither is.
        if (isAvilible(App.getInstance().getApplicationContext(), "com.baidu.BaiduMap")){
            Intent intent = new Intent();
            // The first app takes coordinates in the other offset system, so lat and lng are
            // converted first. A non-numeric string makes parseDouble throw NumberFormatException,
            // which nothing here catches.
            double[] baiduLatLong = gaoDeToBaidu(Double.parseDouble(lat),Double.parseDouble(lng));
            // marker and address are concatenated into the URI without encoding, so characters
            // such as & or # inside them change how the query is split.
            intent.setData(Uri.parse("baidumap://map/marker?location=" + baiduLatLong[0] + "," + baiduLatLong[1] + "&title=" + marker + "&content=" + address +
                    "&traffic=on&src=andr.examplecorp.exampleapp"));
            ActivityUtils.startActivity(intent);
        }else if (isAvilible(App.getInstance().getApplicationContext(), "com.autonavi.minimap")) {
            // The second app receives the original lat and lng strings unconverted, and setPackage
            // limits the intent to that one app.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=雄安居&poiname=" + marker +
                    "&lat=" + lat + "&lon=" + lng + "&dev=0"));
            ActivityUtils.startActivity(intent);
        }else {
            ToastUtils.showToast(App.getInstance(), "请安装百度地图或高德地图");

        }


    }
    /**
     * 百度坐标系 (BD-09) 与 中国正常坐标系 (GCJ-02)的坐标系转换
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * 百度转火星，百度经纬度转换成未加密的高德经纬度
     * @return
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // X_PI is π × 3000 / 180, about 52.36. The result is built from cos(theta) into gps[0],
        // the axis that started from the longitude, and sin(theta) into gps[1], the latitude, so
        // the output order is [lon, lat] while the parameters are (lat, lon).
        double[] gps = new double[2];
        // Removes the fixed offsets first (0.0065 from longitude, 0.006 from latitude), then works
        // in polar form, where the radius and angle carry small position-dependent corrections.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // The corrections are tiny sine and cosine terms of at most 0.00002 on the radius and
        // 0.000003 radians on the angle, and they are subtracted here because bdToGaoDe undoes
        // what gaoDeToBaidu adds.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        gps[0] = z * Math.cos(theta);
        gps[1] = z * Math.sin(theta);
        return gps;
    }

    /**
     * 高德转百度，高德经纬度(火星坐标)转换成百度经纬度(百度坐标系)
     * @param gg_lat 纬度
     * @param gg_lon 经度
     * @return
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon){
        double[] gps = new double[2];

        double x = gg_lon, y = gg_lat;
        // Inverse of bdToGaoDe: the same radius and angle corrections are added rather than
        // subtracted, and the fixed offsets are added back after returning to x/y.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);

        // openBaidu writes gps[0] (latitude) then gps[1] (longitude) into location=.
        gps[0] = z * Math.sin(theta) + 0.006;
        gps[1] = z * Math.cos(theta) + 0.0065;

        return gps;
    }


    /**
     * 输入一个字符串，返回这个字符串的MD5加密字符串。
     *
     * @param plainText
     * @return
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            // Hashes the string's bytes in the platform default charset, so the same text in
            // another charset yields a different digest. A null plainText throws
            // NullPointerException.
            secretBytes = MessageDigest.getInstance("md5").digest(
                    plainText.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        // The signum 1 makes the 16 digest bytes a positive number, so no minus sign appears, but
        // toString(16) drops leading zeros, e.g. a digest whose first byte is 0x0a gives 31 hex
        // characters.
        String md5code = new BigInteger(1, secretBytes).toString(16);// 16进制数字
        // 如果生成数字未满32位，需要前面补0
        int padding = 32 - md5code.length();
        // Left-pads with "0" to the fixed 32 lowercase hex characters, so the 31-character case
        // above gains one leading zero.
        for (int i = 0; i < padding; i++) {
            md5code = "0" + md5code;
        }
        return md5code;
    }


    /**
     * 四舍五入 保留两位小数
     *
     * @param value
     * @return
     */
    public static String round(double value) {
        // String.format rounds to two decimals with the default locale, e.g. 3.14159 becomes
        // "3.14" and 2.0 becomes "2.00". In a locale that uses a decimal comma the output has a
        // comma.
        return String.format("%.2f", value);
    }


    public static String round1(double value) {
        // One-decimal variant, e.g. 3.14159 becomes "3.1" and 7.0 becomes "7.0".
        return String.format("%.1f", value);
    }

    /**
     * 判断用户是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Copies every installed package name into a list and then checks membership. A null
            // list from the package manager leaves it empty, so the result is false.
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        //判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(packageName);
    }


    /**
     * Shows a dropdown list under the anchor view, as wide as the anchor, with list items rendered
     * by ArrayAdapter through each item's toString().
     */
    public static <T> void showPopupWindow(Context context, View view, List<T> list, AdapterView.OnItemClickListener onItemClickListener, PopupWindow.OnDismissListener onDismissListener) {
        View contentView = View.inflate(context, R.layout.popupwindow_layout, null);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context,
                R.layout.my_text1, list);
        lsvMore.setAdapter(adapter);
        lsvMore.setOnItemClickListener(onItemClickListener);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        // Scales only the Y axis from 0 to full height, pivoted at the top edge, so the list
        // unrolls downward over 500ms while the 300ms fade runs. AnimationSet(true) gives both one
        // shared interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        int itemHeight = Utils.dp2px(context, 35);
        // 35dp per row, capped at 252dp, e.g. at density 3 ten items need 1050px but are held to
        // 756px and the list scrolls. An empty list gives a height of 0.
        int maxHeight = list.size() * itemHeight;
        if (maxHeight > Utils.dp2px(context, 252)) {
            maxHeight = Utils.dp2px(context, 252);
        }
        PopupWindow popupWindow = new PopupWindow(contentView,
                view.getWidth(), maxHeight, true);
        // Gives the popup a transparent ColorDrawable background before it is shown.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(view, 0, 3);
        contentView.startAnimation(animationSet);
        // Stores the popup on the anchor's tag, replacing any earlier tag, so code holding the
        // anchor can reach the popup later.
        view.setTag(popupWindow);
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public static <T> AlertDialog showPopupDia(Dialog dialog, Context context, List<T> list, AdapterView.OnItemClickListener onItemClickListener) {
        // A previous dialog still showing is closed first, so repeated calls do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
        AlertDialog builder = new AlertDialog.Builder(context).create();
        Window window = builder.getWindow();
        // Shown before the window is sized and filled, because an AlertDialog builds its own
        // content when first shown and would otherwise overwrite the content view set below.
        builder.show();
        int itemHeight = Utils.dp2px(context, 36);
        // One row more than the list size, 36dp each, e.g. 3 items at density 2 give 4 × 72 =
        // 288px. The height is not capped, unlike showPopupWindow.
        int maxHeight = (list.size() + 1) * itemHeight;
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.7), maxHeight);
        View contentView = View.inflate(context, R.layout.popupwindow_layout, null);
        window.setContentView(contentView);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context,
                R.layout.my_text2, list);
        lsvMore.setAdapter(adapter);
        lsvMore.setOnItemClickListener(onItemClickListener);
        return builder;
    }


    //选择时间
    public static void ShowTimePicker(Context context, String tip, OnTimeSelectListener listener) {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Year, month and day only, with the range fixed at 1950-01-01 to 2050-01-01 and today
        // preselected. If a date string fails to parse, the catch keeps that bound at the current
        // time.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(DateTimeHelper.parseStringToDate("1950-01-01"));
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {
        }

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        pvTime.setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(tip)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))//标题文字颜色
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))//选中线
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build().show();

    }

    //选择时间
    public static void StartTimePicker1(Context context, String tip, OnTimeSelectListener listener) {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Same picker, but startDate is left at the current time, so only today up to 2050-01-01
        // can be chosen.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            endDate.setTime(DateTimeHelper.parseStringToDate("2050-01-01"));
        } catch (ParseException e) {
        }

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        pvTime.setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(tip)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))//标题文字颜色
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))//选中线
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build().show();

    }

    //选择时间
    public static void StartTimePicker2(Context context, String tip, OnTimeSelectListener listener) {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Same picker, but endDate is left at the current time, so only dates from 1900-01-01 up
        // to today can be chosen.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(DateTimeHelper.parseStringToDate("1900-01-01"));
        } catch (ParseException e) {
        }

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        pvTime.setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(tip)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.color_theme))//标题文字颜色
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setContentTextSize(14)
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(context.getResources().getColor(R.color.color_theme))//选中线
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build().show();

    }

    /**
     * 分享单张图片（默认分享至微信）
     *
     * @param activity Activity
     * @param bitmap   bitmap资源
     */
    public static void shareImage(Activity activity, Bitmap bitmap, UMShareListener mListener) {
        // A null bitmap returns without opening anything, and no callback fires.
        if (bitmap == null) {
            return;
        }
        UMImage image = new UMImage(activity, bitmap);
        // The image is compressed as PNG, and the share board lists just the two WEIXIN targets.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        ShareAction action = new ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);

        // With no listener supplied, a default callback toasts the success, failure or cancel
        // result, and its onStart does nothing. A supplied listener replaces it entirely.
        if (mListener == null) {
            action.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showToast(App.getInstance(), "分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showToast(App.getInstance(), "分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showToast(App.getInstance(), "分享取消");
                }
            });
        } else {
            action.setCallback(mListener);
        }
        // open() shows the share board, and the chosen result arrives later through the callback
        // set above.
        action.open();
    }

    /**
     * 分享网页链接（默认分享至微信）
     *
     * @param activity Activity
     */
    public static void shareWeb2(Activity activity, String imgUrl, String url, String title, String description, UMShareListener mListener) {
        UMImage image = null;
        // An empty or missing imgUrl uses the app icon as the thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            image = new UMImage(activity, R.mipmap.icon);
        } else {
            image = new UMImage(activity, imgUrl);
        }

        image.compressFormat = Bitmap.CompressFormat.PNG;
        // The link itself is url, and title, description and the chosen thumbnail are attached to
        // it. The callback handling below matches shareImage.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);
        //分享的缩略图
        web.setThumb(image);

        ShareAction action = new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);

        if (mListener == null) {
            action.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showToast(App.getInstance(), "分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showToast(App.getInstance(), "分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showToast(App.getInstance(), "分享取消");
                }
            });
        } else {
            action.setCallback(mListener);
        }
        action.open();
    }

    /**
     * 将view从其父布局中移除（仅处理父布局为FrameLayout的情况）
     *
     * @param view
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Only a FrameLayout parent is handled. A view inside any other parent type, or with no
        // parent, is left where it is.
        if (parent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(view);
        }
    }

    public static String getPicByList(List<String> upImgList) {
        if (upImgList == null || upImgList.size() == 0) {
            return "";
        }
        // Joins the items with "|", e.g. ["a.jpg", "b.jpg"] gives "a.jpg|b.jpg". A null element is
        // appended as "null".
        StringBuffer buffer = new StringBuffer();
        for (String str : upImgList) {
            buffer.append(str).append("|");
        }
        // Every item adds a trailing "|", so dropping the last character removes only the final
        // separator. The empty-list guard above keeps this from running on an empty buffer.
        return buffer.substring(0, buffer.length() - 1);
    }

    //dialog显示
    public static void DiaLog(Context context, String con, dia_log_interface mlistener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
        View ss = LayoutInflater.from(context).inflate(R.layout.tishi_pop_layout, null);
        TextView content = ss.findViewById(R.id.con);
        content.setText(con);
        builder.setView(ss);
        TextView cancel = ss.findViewById(R.id.text1);
        TextView confrime = ss.findViewById(R.id.text2);
        // show() returns the dialog that both button handlers close, so it must be created before
        // the listeners are attached.
        final AlertDialog dia = builder.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss() in both handlers, and a null listener just
                // closes the dialog.
                if (mlistener != null) {
                    mlistener.onQuxiao();
                }
                dia.dismiss();
            }
        });
        confrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mlistener != null) {
                    mlistener.onQueding();
                }
                dia.dismiss();
            }
        });
    }

    //图片选择
    public static GridImageAdapterBean getimgAdapter(Activity act, List<String> uplist, String name, int req, int max, RecyclerView recycle) {

        //缓存数据·（可以根据自己需求，扩展）
        GridImageAdapterBean gb = new GridImageAdapterBean();
        gb.setKey(name);

        // Each existing URL is mirrored into both lists at the same index: upImgList keeps the
        // strings and selectList keeps a LocalMedia with that path for display.
        if (uplist != null && uplist.size() > 0) {
            for (String st : uplist) {
                gb.getUpImgList().add(st);
                LocalMedia me = new LocalMedia();
                me.setPath(st);
                gb.getSelectList().add(me);
            }
        }
        gb.setMax(max);
        gb.setReq(req);
        gb.setRecycle(recycle);

        // A layout manager or decoration is added only when none is set, so calling this again on
        // the same RecyclerView does not stack a second spacing decoration. The default grid has 3
        // columns.
        if (recycle.getLayoutManager() == null) {
            recycle.setLayoutManager(new FullyGridLayoutManager(act, 3, GridLayoutManager.VERTICAL, false));
        }

        //设置item间距
        if (recycle.getItemDecorationCount() == 0) {
            recycle.addItemDecoration(new GridSpacingItemNotBothDecoration(3,

                    com.luck.picture.lib.tools.ScreenUtils
                            .dip2px(act, 6), true, false));
        }
        GridImageAdapter imageAdapter = new GridImageAdapter(act, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                recycle.requestFocus();
                // Opens the gallery with a camera option and compression, allowing only the slots
                // still free, e.g. max 9 with 4 selected allows 5. The result returns to act under
                // request code req.
                PictureSelector.create(act)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(max - gb.getSelectList().size())
                        .isCompress(true)
                        .forResult(req);
            }
        });

        imageAdapter.setList(gb.getSelectList());

        imageAdapter.setSelectMax(max);
        recycle.setAdapter(imageAdapter);
        imageAdapter.setOnItemDeleteClickListener(new GridImageAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // The deleted position is used directly as an index into upImgList, so upImgList
                // and the adapter's list must stay in the same order. When upImgList is empty,
                // nothing is removed from it.
                if (gb.getUpImgList().size() > 0) {
                    gb.getUpImgList().remove(position);
                }
            }
        });
        // Tapping a picture previews selectList starting at the tapped position, with downloading
        // from the preview turned off.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                PictureSelector.create(act)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, gb.getSelectList());
            }
        });

        gb.setAdapter(imageAdapter);
        return gb;
    }

    public static String getUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            return "http://" + url;
        }
        return url;
    }


    /*单选类型选择*/
    public static <T> void showType(Context activity, List<T> datas, int curr, String title, WheelViewOnWheelViewListener<T> listener) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    // Only the first wheel index is used, and it is passed back together with the
                    // matching item from datas.
                    listener.onSelect(options1, datas.get(options1));
                }
            }
        })
                .setTitleText(title)
                .setSelectOptions(curr)
                .setDividerColor(activity.getResources().getColor(R.color.color_theme))
                .setSubmitColor(activity.getResources()
                        .getColor(R.color.color_theme))//确定按钮文字颜色
                .setCancelColor(activity.getResources()
                        .getColor(R.color.color_f6))//取消按钮文字颜色
                .setTextColorCenter(activity.getResources()
                        .getColor(R.color.color_theme))
                .setContentTextSize(20)//滚轮文字大小
                .build();
        // The data must be set before show(), and curr, set through setSelectOptions above,
        // preselects that index.
        pickerView.setPicker(datas);
        pickerView.show();
    }

    //协议弹窗
    public static Dialog ShowXYPop(Dialog dia, Activity context, yieyi_pop_interface mListener) {
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.xieyi_layout, null);
        TextView textView = view.findViewById(R.id.text);
        Button but1 = view.findViewById(R.id.but1);
        Button but2 = view.findViewById(R.id.but2);

        // LinkMovementMethod is what lets ClickableSpans in the TextView receive taps. Without it,
        // the two agreement titles would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //处理点击事件
        String s = textView.getText().toString();
        // Both bracketed titles are 6 characters long, hence the + 6 ends. The layout text must
        // contain both, because a missing one gives -1 and setSpan rejects a negative start.
        int token1Start = s.indexOf("《用户协议》");
        int token1End = token1Start + 6;
        int token2Start = s.indexOf("《隐私协议》");
        int token2End = token2Start + 6;
        SpannableString spanble = new SpannableString(s);
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                webviewActivity.launch(context, "用户协议", context.getString(R.string.base_url) + "api/display/agreement?id=1");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                webviewActivity.launch(context, "隐私协议", context.getString(R.string.base_url) + "api/display/agreement?id=2");
            }
        };
        int flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

        // Each title gets three spans over the same range: clickable, black and bold.
        spanble.setSpan(clickableSpan1, token1Start, token1End, flags);
        spanble.setSpan(clickableSpan2, token2Start, token2End, flags);
        spanble.setSpan(new ForegroundColorSpan(Color.BLACK), token1Start, token1End,
                flags);
        spanble.setSpan(new StyleSpan(Typeface.BOLD), token1Start, token1End, flags);
        spanble.setSpan(new ForegroundColorSpan(Color.BLACK), token2Start, token2End,
                flags);
        spanble.setSpan(new StyleSpan(Typeface.BOLD), token2Start, token2End, flags);
        textView.setText(spanble);

        // Unlike the other dialog helpers, the previous dialog is only dismissed, and the new one
        // is shown before its button listeners are attached.
        Dialog dialog = new ButtomDialogView(context, view, false, false, Gravity.CENTER_HORIZONTAL);
        dialog.show();
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button closes the dialog and finishes the host activity.
                dialog.dismiss();
                context.finish();

            }
        });
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The second button calls cacheUtils.setShowXy() after dismissing and before the
                // listener, so the listener runs after that call.
                cacheUtils.setShowXy();
                if (mListener != null) {
                    mListener.onTongyiClick();

                }

            }
        });
        return dialog;
    }

    //dialog弹窗
    public static Dialog ShowPop(Dialog dia, Context context, String title, String tex, dia_interface mListener) {
        // Returning the dialog lets the caller pass it back as dia next time, so an open one is
        // closed before a new one is built.
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dia_layout, null);
        TextView title1 = view.findViewById(R.id.title);
        title1.setText(title);
        TextView text = view.findViewById(R.id.text);
        text.setText(tex);
        Button but1 = view.findViewById(R.id.but1);
        Button but2 = view.findViewById(R.id.but2);
        Dialog dialog = new ButtomDialogView(context, view, false, false, Gravity.CENTER_HORIZONTAL);
        dialog.show();
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button only closes the dialog and notifies no one.
                dialog.dismiss();

            }
        });
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second button closes the dialog and then calls queding() if a listener was
                // supplied.
                dialog.dismiss();
                if (mListener != null) {
                    mListener.queding();
                }

            }
        });
        return dialog;
    }


}
