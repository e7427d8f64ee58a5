/*
 * Plain mutable fields with no checks; unset ints are 0, strings are null and isPrepay is false.
 */
package com.kf.universal.open.param;

/**
 * The order being paid.
 */
public class UniversalPayParams {

    public int bid;

    public String oid;

    public int orderStatus;

    public String carLevel;

    public boolean isPrepay;

    public int source;
}
