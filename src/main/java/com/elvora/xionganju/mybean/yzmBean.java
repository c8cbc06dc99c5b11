package com.elvora.xionganju.mybean;

/** The answer of a verification code request (nothing is read). */
public class yzmBean {
}
