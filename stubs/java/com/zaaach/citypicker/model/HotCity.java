// Replacement of the zaaach CityPicker hot city: a City whose pinyin is 热门城市.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
