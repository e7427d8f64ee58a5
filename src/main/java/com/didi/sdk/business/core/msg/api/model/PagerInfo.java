/*
 * Holder for PagerItem, which MsgServiceImpl stores and copies as opaque items.
 */
package com.didi.sdk.business.core.msg.api.model;

public class PagerInfo {

    public static class PagerItem {
    }
}
