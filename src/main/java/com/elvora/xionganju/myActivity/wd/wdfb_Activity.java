/*
 * Shows three wdfb_fragment pages in a ViewPager tied to a TabLayout, built with arguments 0, 1
 * and 2 and titled from sr. Each tab gets a custom view from tab_item. updateTabTextView restyles
 * that view's text and underline whenever the selection changes. The title bar's right action is
 * passed on to the pages.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myFragment.wdfb_fragment;
import com.elvora.xionganju.myadapter.PageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的发布
 */
public class wdfb_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    /**
     * sr sets the tab titles, the page count and the offscreen limit. flist needs one fragment per
     * entry in the same order, because getTabView indexes sr by tab position.
     */
    String[] sr = {"发布", "审核中", "草稿箱"};
    List<wdfb_fragment> flist;

    public static void launch(Context context){
        Intent intent = new Intent(context, wdfb_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        flist = new ArrayList<>();
        flist.add(new wdfb_fragment(0));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wdfb_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wdfb_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(sr)));
        // With false, the tabs are not rebuilt when the adapter's data changes, so the custom
        // views set below are kept.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit equal to the page count, 3, keeps every page alive, so switching tabs never
        // recreates them.
        frag_page.setOffscreenPageLimit(sr.length);

        // The custom views are set after setupWithViewPager, which repopulates the tabs from the
        // adapter; views set before it would be lost.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {//设置tab
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        //设置当前选中tab的样式
        updateTabTextView(tab_layout.getTabAt(tab_layout.getSelectedTabPosition()), true);
        // The listener fires only on later changes, which is why the tab selected at start is
        // styled by hand just above.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {
        // The right title-bar action calls setselect on every page, not just the visible one. The
        // pages are taken from the fragment manager, which holds the restored ones after a
        // recreation rather than those in flist.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof wdfb_fragment) {
                ((wdfb_fragment) f).setselect();
            }
        }
    }

    @Override
    protected void retryStart() {
    }

    //自定义TabView
    private View getTabView(int position) {
        // The view is inflated with a null parent, so the root layout params in tab_item are not
        // applied; the tab's own container sizes it.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(sr[position]);
        return v;
    }

    /**
     * 更新tablayout样式
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        // A tab without a custom view is left as it is. The selected style is bold, #23C997 and a
        // visible underline; the unselected style is normal, #666666 and an INVISIBLE underline,
        // which keeps its space so the tab height does not change.
        View view = tab.getCustomView();
        if (view != null) {
            if (isSelect) {//选中状态
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabSelect.setText(tab.getText());
                tabSelect.setTextColor(Color.parseColor("#23C997"));
                tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
            } else {
                TextView tabUnSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabUnSelect.setText(tab.getText());
                tabUnSelect.setTextColor(Color.parseColor("#666666"));
                tab.getCustomView().findViewById(R.id.line).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wdfb_layout;
    }
}
