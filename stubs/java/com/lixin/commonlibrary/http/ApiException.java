// Replacement of the maker's common library (com.lixin.commonlibrary): a failure answered by the server.
package com.lixin.commonlibrary.http;

public class ApiException extends RuntimeException {

    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
