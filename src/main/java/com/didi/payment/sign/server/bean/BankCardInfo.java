package com.didi.payment.sign.server.bean;

/**
 * The bank card bound for payment, as the pay server answers it.
 */
public class BankCardInfo {

    public String bankName;

    public String cardType;

    public String cardNo;

    @Override
    public String toString() {
        return "BankCardInfo{bankName=" + bankName + ", cardType=" + cardType + ", cardNo=" + cardNo + "}";
    }
}
