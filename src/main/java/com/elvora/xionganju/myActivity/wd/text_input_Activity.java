/*
 * Edits one piece of text for a caller. launch opens the page for a result with a title and some
 * starting content. A clear icon shows only while the field has text. The title bar's right action
 * sends the text back under "value" with RESULT_OK, but only when the text is non-empty.
 */
package com.elvora.xionganju.myActivity.wd;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;

/**
 * 通用标题/内容 输入页面
 */
public class text_input_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.img1)
    ImageView img1;

    /**
     * code comes back to the caller's onActivityResult. A null title or con leaves the layout's
     * default in place.
     */
    public static void launch(Activity activity, String title, String con, int code) {
        Intent intent = new Intent(activity, text_input_Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("con", con);
        activity.startActivityForResult(intent, code);
    }

    @OnClick({R.id.img1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) return;
        if (view.getId() == R.id.img1) {
            // Setting empty text triggers afterTextChanged, which hides the clear icon again.
            ed1.setText("");
        }
    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // The watcher is added before the starting content is set, so setText(con) below runs it
        // and shows the icon whenever con is non-empty.
        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    img1.setVisibility(View.VISIBLE);
                } else {
                    img1.setVisibility(View.GONE);
                }
            }
        });

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titlebar.setTitle(title);
        }
        String con = getIntent().getStringExtra("con");
        if (con != null) {
            ed1.setText(con);
        }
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
        // Empty input gets a toast, and the page stays open with no result set.
        if (TextUtils.isEmpty(ed1.getText())) {
            ToastUtils.showToast(this, "请输入内容");
        } else {
            Intent intent = new Intent();
            intent.putExtra("value", ed1.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.text_input_layout;
    }
}
