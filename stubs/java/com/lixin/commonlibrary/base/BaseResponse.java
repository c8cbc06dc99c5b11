// Replacement of the maker's common library (com.lixin.commonlibrary): the answer's code and message, filled by Gson.
package com.lixin.commonlibrary.base;

public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
