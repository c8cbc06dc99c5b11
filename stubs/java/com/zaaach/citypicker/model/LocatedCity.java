// Replacement of the zaaach CityPicker located city: a City whose pinyin is 定位城市.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
