/*
 * Holds the hosts, endpoint paths and preview interval for card requests, all fixed once
 * constructed.
 */
package com.didi.casper.core.config

import com.didi.casper.core.util.CasperSdkConfig

/**
 * previewInterval is read in seconds (default 30) and kept in milliseconds, so 30 becomes 30000;
 * the v2 feeds path pairs with agentFeedsV2Host rather than casperHost.
 */
class NetConfig(
    val previewInterval: Long = CasperSdkConfig.getInt(
        "casper_sdk_config_new",
        "net_preview_interval",
        30
    ) * 1000L,
    /**
     * 请求host
     */
    val casperHost: String = "https://ct.example",
    //卡片信息接口
    val agentFeedsPath: String = "/agent/v3/feeds",
    //卡片接口
    val agentCardPath: String = "/agent/card",
    //卡片预览接口
    val agentPreviewPath: String = "/agent/v3/preview",

    //卡片信息接口v2
    val agentFeedsV2Path: String = "/resapi/activity/xpget",
    val agentFeedsV2Host: String = "https://res.example"
)
