/*
 * Holds shared constants as interface fields, which are implicitly public, static and final:
 * string keys for messages, parameters, URLs and push settings, plus small integers, a file name
 * and numeric codes. Nothing here is computed. Callers look things up by these exact strings, so
 * editing a key's text changes every lookup that uses it.
 */
package com.peltelin.driver.util;

public interface ParamKeys {

    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    int VALUE_ZERO = 0;
    int VALUE_ONE = 1;
    int VALUE_THREE = 3;
    int VALUE_TEN = 10;
    int VALUE_100 = 100;
    int VALUE_MINUS_ONE = -1;

    /**
     * These are compile-time constants, so the compiler copies their values into calling classes,
     * and changing one requires recompiling those callers.
     */
    String EMPTY_STRING="";

    String MSG_PAY_KEY="msg_pay";
    String ACTION_RUNNING_ORDER_RESULT_KEY = "action_running_order_result";

    String PARAM_NEW_ORDER_KEY = "params_new_order";

    String PARAM_OID_KEY = "params_oid";

    String PARAM_OIDS_KEY = "params_oids";

    String PARAM_ORDER_TYPE_KEY = "params_order_type";


    String PARAM_SCENE_KEY = "params_scene";

    String PARAM_PAY_TYPE_TXT_KEY = "params_pay_type_txt";

    String MSG_ACTION_ANNOUNCE_KEY = "msg_action_announce";
    String PARAM_MSG_KEY = "params_msg";
    String PARAM_PAY_STATUS_KEY = "params_pay_status";
    String PARAM_END_CHARGE_RESPONSE_KEY = "params_end_charge_response";
    String MSG_EXTRA_PROTOBUF_BYTES_KEY = "msg_extra_protobuf_bytes";
    String PARAM_COLLECT_INFO_KEY = "param_collect_info";
    String PARAM_GOPICK_NEW_ORDER_KEY = "params_gopick_new_order";
    /**
     * The prefixes differ between "param_" and "params_", so this key and
     * ACTION_RUNNING_ORDER_RESULT_KEY are three distinct strings that cannot be swapped for one
     * another.
     */
    String PARAM_RUNNING_ORDER_RESULT_KEY = "param_running_order_result";
    String SHOW_DIALOG_CARD_KEY = "show_dialog_card";


    String API_URL_KEY = "api_url";
    String API_V2_URL_KEY = "api_v2_url";
    String PASSPORT_URL_KEY = "passport_url";
    String FEE_DETAIL_URL_KEY = "fee_detail_url";
    String API_V2_OTHER_URL_KEY = "api_v2_other_url";
    String SERV_STANDARD_URL_KEY= "serv_standard_url";
    String PARAM_TTS_KEY = "params_tts";

    String PUSH_IP_KEY = "push_ip";
    String PUSH_PORT_KEY = "push_port";



    String DEV_CONFIG_FILE_NAME="udache_dev.txt";
    int CODE_283 =283;

    int CODE_280 =280;

    int FLAG_ONE = 1;
    String PARAM_TRAVEL_ID_KEY = "params_travel_id";

    int CODE_260 = 260;

    int CODE_258 = 258;

    int CODE_312 = 312;

    int CODE_313 = 313;
    int CODE_276 = 276;
    int CODE_450 = 450;
}
