/*
 * Holds request hosts and path fragments as string constants. Hosts have no trailing slash and
 * every path starts with '/', so a host and a path concatenate directly into a URL.
 */
package com.kf.universal.base.http.endpoint;

public class ApiEndpoints {

    /***********************************************************************************************
     *
     * Endpoints
     *
     **********************************************************************************************/

    //线上
    public static final String PAY_HOST = "https://pay.ride-service.example";

    //公共host
    public static final String COMMON_HOST = "https://common.ride-service.example";

    /***********************************************************************************************
     *
     * Paths
     *
     **********************************************************************************************/

    //通用Pay路径
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";


    /*************************************钱包相关********************************************/
    //支付接口
    public static final String WEB_WALLET_PAY_PATH = "/web_wallet/passenger/pay";

    /**
     * Like CLIENT_PATH, this ends with '/', so it works as a prefix that a further segment is
     * appended to.
     */
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
}
