// Replacement of Android-PickerView's options picker, written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** A dialog listing the options (their toString()) that passes the chosen index to the listener. */
public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int selected;
    private String[] labels = new String[0];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selected) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.selected = selected;
    }

    public void setPicker(List<?> options) {
        labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .show();
    }
}
