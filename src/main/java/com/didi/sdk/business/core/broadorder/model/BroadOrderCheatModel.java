package com.didi.sdk.business.core.broadorder.model;

/**
 * 反作弊信息: 抢单时带上它表示这次点击被判为可疑
 */
public class BroadOrderCheatModel {
}
