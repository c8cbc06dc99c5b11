// Replacement of the zaaach CityPicker library, written from this app's callers.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/** A dialog listing the located city and the hot cities, shown through the given FragmentManager. */
public class CityPicker {

    private static CityPicker instance;

    private FragmentManager fragmentManager;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private int locateState;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private PickerDialog dialog;

    public static CityPicker getInstance() {
        if (instance == null) instance = new CityPicker();
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        this.hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the picker; without a located city it asks the listener to locate. */
    public void show() {
        locateState = locatedCity != null ? LocateState.SUCCESS : LocateState.LOCATING;
        dialog = new PickerDialog();
        dialog.show(fragmentManager, "CityPicker");
        if (locatedCity == null) listener.onLocate();
    }

    /** Updates the located entry of the picker (state is a LocateState constant). */
    public void locateComplete(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        if (dialog != null) dialog.refresh();
    }

    /**
     * Only the located city and the hot cities are listed here, whereas the library's picker also
     * shows the full city list, indexed by letter and with a search box.
     */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        if (locateState == LocateState.SUCCESS && locatedCity != null) {
            labels.add("定位城市：" + locatedCity.getName());
        } else if (locateState == LocateState.LOCATING) {
            labels.add("正在定位…");
        } else {
            labels.add("定位失败，点击重试");
        }
        for (HotCity city : hotCities) {
            labels.add(city.getName());
        }
        return labels;
    }

    /** The picker's dialog: row 0 is the located city, the other rows the hot cities. */
    public static class PickerDialog extends DialogFragment {

        private ArrayAdapter<String> adapter;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CityPicker picker = getInstance();
            adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, picker.labels());
            ListView list = new ListView(requireContext());
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        pick(picker, position, picker.hotCities.get(position - 1));
                    } else if (picker.locateState == LocateState.SUCCESS && picker.locatedCity != null) {
                        pick(picker, 0, picker.locatedCity);
                    } else {
                        picker.locateState = LocateState.LOCATING;
                        refresh();
                        picker.listener.onLocate();
                    }
                }
            });
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle("选择城市")
                    .setView(list)
                    .setNegativeButton("取消", null)
                    .create();
            if (picker.enableAnimation && picker.animationStyle != 0) {
                dialog.getWindow().setWindowAnimations(picker.animationStyle);
            }
            return dialog;
        }

        private void pick(CityPicker picker, int position, City city) {
            dismiss();
            picker.listener.onPick(position, city);
        }

        void refresh() {
            if (adapter == null) return;
            adapter.clear();
            adapter.addAll(getInstance().labels());
        }
    }
}
