/*
 * Holds one check result code fixed at construction. Nothing checks that the code is one of the
 * listed values.
 */
package com.sdk.address.address;

/**
 * 地址参数校验结果：1 通过，2 参数为空，5 缺少当前地址，8 缺少目标地址
 */
public class AddressCheckResult {

    private final int code;

    public AddressCheckResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
