// Replacement of the zaaach CityPicker pick listener, written from this app's callers.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was chosen; position is its row in the picker. */
    void onPick(int position, City data);

    /** The picker asks for the current location; answer with CityPicker.locateComplete. */
    void onLocate();
}
