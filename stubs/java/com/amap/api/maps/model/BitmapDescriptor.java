// Stand-in for the AMap BitmapDescriptor: a marker icon, kept as the View it was made from (never rendered).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
