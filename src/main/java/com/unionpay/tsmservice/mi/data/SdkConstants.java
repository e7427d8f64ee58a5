/*
 * Collects the key strings, status value strings, version strings and int codes shared by this
 * package into one holder that is never instantiated. Every field except utf8Charset is a
 * compile-time constant, which javac copies into each class that reads it, so changing a value
 * here reaches other classes only once they are recompiled as well. Several fields hold the same
 * value under different names, so code comparing values cannot tell those names apart. utf8Charset
 * alone is computed, once, when the class is first initialized.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * All members are static; because the only constructor is private, other classes can neither
 * create instances nor extend it.
 */
public class SdkConstants {
	/**
	 * Keys are plain strings compared by case-sensitive equality: renaming a field is harmless,
	 * but editing its quoted text creates a different key that no longer matches the old one.
	 */
	public static final String confirmBtnHeightKey = "confirmBtnHeight";
	public static final String startXKey = "startX";
	public static final String startYKey = "startY";
	public static final String isDefaultPositionKey = "isDefaultPosition";
	public static final String numSizeKey = "numSize";
	public static final String isAudioKey = "isAudio";
	public static final String isVibrateKey = "isVibrate";
	public static final String enableOKBtnKey = "enableOKBtn";
	public static final String doneRightKey = "doneRight";
	public static final String secureWidthKey = "secureWidth";
	public static final String secureHeightKey = "secureHeight";
	public static final String titleDrawablePaddingKey = "titleDrawablePadding";
	public static final String titleColorKey = "titleColor";
	public static final String titleSizeKey = "titleSize";
	public static final String numberKeyColorKey = "numberKeyColor";
	public static final String titleFontKey = "titleFont";
	public static final String enableLightStatusBarKey = "enableLightStatusBar";
	public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";
	public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";
	/**
	 * Image keys for each of keyboardBg, titleBg, doneBg, delBg and numBg recur below as Bitmap,
	 * Color and NinePatch variants; numForeBitmaps is the only plural key in the set.
	 */
	public static final String keyboardBgBitmapKey = "keyboardBgBitmap";
	public static final String titleBgBitmapKey = "titleBgBitmap";
	public static final String titleIconBitmapKey = "titleIconBitmap";
	public static final String titleDropBitmapKey = "titleDropBitmap";
	public static final String doneForeBitmapKey = "doneForeBitmap";
	public static final String doneBgBitmapKey = "doneBgBitmap";
	public static final String delForeBitmapKey = "delForeBitmap";
	/**
	 * Unlike most fields, the value keeps the Key suffix, so it is sessionKey, not session;
	 * sessionIdKey further down is a separate key with the value sessionId.
	 */
	public static final String sessionKey = "sessionKey";
	public static final String mpanKey = "mpan";
	public static final String cardTypeKey = "cardType";
	public static final String opStatusKey = "opStatus";
	public static final String quotaKey = "quota";
	public static final String callCenterNumberKey = "callCenterNumber";
	public static final String emailKey = "email";
	public static final String websiteKey = "website";
	public static final String apkIconKey = "apkIcon";
	public static final String apkNameKey = "apkName";
	public static final String apkPackageNameKey = "apkPackageName";
	public static final String apkDownloadUrlKey = "apkDownloadUrl";
	public static final String apkSignKey = "apkSign";
	public static final String cardCapabilityKey = "cardCapability";
	public static final String tokenIdKey = "tokenId";
	public static final String tagKey = "tag";
	public static final String vendorPayNameKey = "vendorPayName";
	public static final String vendorPayAliasTypeKey = "vendorPayAliasType";
	public static final String vendorPayStatusKey = "vendorPayStatus";
	public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";
	public static final String cardNumberKey = "cardNumber";
	public static final String cardNumberFromVendorKey = "cardNumberFromVendor";
	public static final String accountStatusKey = "accountStatus";
	public static final String unsupportedDescKey = "unsupportedDesc";
	public static final String guideTypeKey = "guideType";
	public static final String nfcStatusKey = "nfcStatus";
	public static final String getCardInfoChannelsKey = "getCardInfoChannels";
	public static final String delBgBitmapKey = "delBgBitmap";
	public static final String numBgBitmapKey = "numBgBitmap";
	public static final String numForeBitmapsKey = "numForeBitmaps";
	/**
	 * Color counterparts of the Bitmap keys above, one for each background element: keyboard,
	 * title, done, del and num.
	 */
	public static final String keyboardBgColorKey = "keyboardBgColor";
	public static final String titleBgColorKey = "titleBgColor";
	public static final String doneBgColorKey = "doneBgColor";
	public static final String delBgColorKey = "delBgColor";
	public static final String numBgColorKey = "numBgColor";
	/**
	 * NinePatch variants of the same five backgrounds; each key string ends in NinePatch, as the
	 * Color ones end in Color.
	 */
	public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";
	public static final String delBgNinePatchKey = "delBgNinePatch";
	public static final String doneBgNinePatchKey = "doneBgNinePatch";
	public static final String numBgNinePatchKey = "numBgNinePatch";
	public static final String titleBgNinePatchKey = "titleBgNinePatch";
	public static final String seIdKey = "seId";
	/**
	 * The leading underscore belongs to the key text, so _cardListStatus and cardListStatus are
	 * different keys; the New variant differs only by its suffix.
	 */
	public static final String cardListStatusKey = "_cardListStatus";
	public static final String cardListStatusNewKey = "_cardListStatusNew";
	public static final String encryptDataKey = "encryptData";
	public static final String appAidKey = "appAid";
	public static final String isQRCardKey = "isQRCard";
	public static final String appVersionKey = "appVersion";
	public static final String appNameKey = "appName";
	public static final String appIconKey = "appIcon";
	public static final String lastDigitsKey = "lastDigits";
	public static final String mpanStatusKey = "mpanStatus";
	public static final String mpanIdKey = "mpanId";
	public static final String issuerNameKey = "issuerName";
	/**
	 * Also starts with an underscore, which gives the key _keyboard rather than keyboard.
	 */
	public static final String keyboardKey = "_keyboard";
	/**
	 * Status codes kept as two-character strings: 01 and 1 are unequal under equals, so the
	 * leading zero must be preserved when comparing.
	 */
	public static final String statusCode01 = "01";
	public static final String statusCode00 = "00";
	public static final String interfaceIdKey = "interfaceId";
	public static final String transIdKey = "transId";
	public static final String transTypeKey = "transType";
	public static final String transDateKey = "transDate";
	public static final String amountKey = "amount";
	public static final String orderNoKey = "orderNo";
	public static final String messageIdKey = "messageId";
	public static final String messageDateKey = "messageDate";
	public static final String expirationDateKey = "expirationDate";
	public static final String messagePriorityKey = "messagePriority";
	public static final String windowSizeKey = "windowSize";
	public static final String contentKey = "content";
	public static final String tokenKey = "token";
	public static final String queryIdKey = "queryId";
	public static final String labelKey = "label";
	public static final String valueKey = "value";
	public static final String availableKey = "available";
	public static final String relValueKey = "rel_value";
	public static final String discountValueKey = "discount_value";
	public static final String promotionIdKey = "promotionId";
	public static final String paramsKey = "params";
	public static final String otpExpirationDateKey = "otpExpirationDate";
	public static final String userNameKey = "userName";
	/**
	 * Holds merchantId, the same text as merchantIdKey below, so either name yields the same key.
	 */
	public static final String merchantIdAltKey = "merchantId";
	public static final String loginStatusKey = "loginStatus";
	public static final String passwordForPayStatusKey = "passwordForPayStatus";
	public static final String payWithNFCStatusKey = "payWithNFCStatus";
	public static final String orderNumberKey = "orderNumber";
	public static final String merchantNameKey = "merchantName";
	public static final String merchantIdKey = "merchantId";
	public static final String orderAmountKey = "orderAmount";
	public static final String discountAmountKey = "discountAmount";
	public static final String payAmountKey = "payAmount";
	public static final String signedDataKey = "signedData";
	public static final String signKeyIndexKey = "signKeyIndex";
	public static final String currencyCodeKey = "currencyCode";
	public static final String macKey = "mac";
	public static final String macKeyIndexKey = "macKeyIndex";
	public static final String iccDataKey = "iccData";
	public static final String verifyMethodKey = "verifyMethod";
	public static final String secretKeyKey = "secretKey";
	public static final String extraInfoKey = "extraInfo";
	public static final String supportCardAttrKey = "supportCardAttr";
	public static final String issuerIdKey = "issuerId";
	public static final String cardStatusKey = "cardStatus";
	public static final String dpanKey = "dpan";
	public static final String fpanKey = "fpan";
	public static final String deviceTypeKey = "deviceType";
	public static final String cardInfoKey = "cardInfo";
	public static final String isStartInForegroundKey = "isStartInForeground";
	public static final String callbackKey = "callback";
	public static final int constant20 = 20;
	public static final String okLabel = "OK";
	public static final String delLabel = "Del";
	/**
	 * Ints are compile-time constants and may label switch cases, but two fields with one value,
	 * such as index0 and mode0, cannot both label cases in the same switch.
	 */
	public static final int index0 = 0;
	public static final int index1 = 1;
	public static final int index2 = 2;
	public static final int index3 = 3;
	public static final String statusCode01Alt = "01";
	public static final int mode0 = 0;
	public static final int mode1 = 1;
	public static final int mode2 = 2;
	/**
	 * Includes the dot: endsWith with this value accepts plugin.jar but rejects pluginjar.
	 */
	public static final String jarSuffix = ".jar";
	/**
	 * Under equals the capitalization matters; an all-lowercase spelling matches only under
	 * equalsIgnoreCase.
	 */
	public static final String xiaomiVendor = "Xiaomi";
	/**
	 * Consecutive codes; a range check such as code >= 2000 && code <= 2002 covers exactly these
	 * three.
	 */
	public static final int code2000 = 2000;
	public static final int code2001 = 2001;
	public static final int code2002 = 2002;
	public static final int codeMinus1 = -1;
	/**
	 * startActivityAction is a value, while activityPath, activityPackageName and
	 * startActivityFlag after it are key strings.
	 */
	public static final String startActivityAction = "startActivity";
	public static final int code1Alt = 1;
	public static final String activityPathKey = "activityPath";
	public static final String activityPackageNameKey = "activityPackageName";
	public static final String startActivityFlagKey = "startActivityFlag";
	/**
	 * Version strings of fixed width, two digits per part, so String.compareTo orders them like
	 * numbers: 01.00.19 sorts before 01.00.31, and 01.00.02 before 01.00.19.
	 */
	public static final String versionName01002 = "01.00.02";
	public static final String versionName01019 = "01.00.19";
	public static final String versionName01031 = "01.00.31";
	public static final String versionName01038 = "01.00.38";
	public static final String walletPhoneNoKey = "walletPhoneNo";
	public static final String simNumKey = "simNum";
	public static final String simNoKey = "simNo";
	public static final String simNo2Key = "simNo2";
	public static final String rootFlagKey = "rootFlag";
	public static final String sessionIdKey = "sessionId";
	public static final String sceneKey = "scene";
	public static final String userRealNameKey = "userRealName";
	public static final String userIDCardKey = "userIDCard";
	public static final String actionTypeKey = "actionType";
	/**
	 * code0 to code2 repeat the values of mode0 to mode2 and index0 to index2, so the value alone
	 * cannot reveal which field produced it.
	 */
	public static final int code0 = 0;
	public static final int code1 = 1;
	public static final int code2 = 2;
	/**
	 * Flags as one-character strings: Integer.parseInt turns them into 0 and 1, but equals fails
	 * against 00 or a boolean string such as true.
	 */
	public static final String flagOffValue = "0";
	public static final String flagOnValue = "1";
	public static final String flagOnValueAlt = "1";
	public static final String flagOffValueAlt = "0";
	/**
	 * The separating underscore is already included: concatenating abc gives passwordKeyBoard_abc.
	 */
	public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
	/**
	 * requestCode1000 and requestCode1001 share their numbers with resultCode1000 and
	 * resultCode1001 further down, so a single switch cannot use both of a pair as labels.
	 */
	public static final int requestCode1000 = 1000;
	public static final int requestCode1001 = 1001;
	/**
	 * constant3 and constant3Alt are both 3; as with every duplicated int here, they are
	 * interchangeable wherever only the number is compared.
	 */
	public static final int constant245 = 245;
	public static final int constant3 = 3;
	public static final int constant12 = 12;
	public static final int constant6 = 6;
	public static final int constant3Alt = 3;
	public static final int constant10 = 10;
	public static final String callbackFlagKey = "callbackFlag";
	/**
	 * Made only of 0 characters; substring(0, n) yields a run of n zeros for any n up to its
	 * length, e.g. substring(0, 3) gives 000.
	 */
	public static final String zeroPaddingValue = "0000000000000000000000";
	public static final String miuiTsmClientPackage = "com.miui.tsmclient";
	public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";
	public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";
	/**
	 * Same fixed-width format as the versions above, so compareTo places 01.00.40 after 01.00.38,
	 * because their seventh characters are 4 and 3.
	 */
	public static final String versionName01040 = "01.00.40";
	public static final int constant47 = 47;
	/**
	 * Three account status strings; only accountNormal lacks the Abnormal part, and the other two
	 * share the prefix accountAbnormal, so a prefix test cannot separate them.
	 */
	public static final String accountNormalValue = "accountNormal";
	public static final String accountAbnormalNeedGuideValue = "accountAbnormalNeedGuide";
	public static final String accountAbnormalOtherReasonValue = "accountAbnormalOtherReason";
	public static final String guideTypeNoneValue = "guideTypeNone";
	public static final String guideTypeUnionPayValue = "guideTypeUnionPay";
	public static final String guideTypeVendorPayValue = "guideTypeVendorPay";
	public static final String nfcWithSEValue = "nfcWithSE";
	public static final String nfcWithoutSEValue = "nfcWithoutSE";
	public static final String noNfcValue = "noNfc";
	public static final String loggedInValue = "loggedIn";
	public static final String notLoggedInValue = "notLoggedIn";
	public static final String setupCompleteValue = "setupComplete";
	public static final String setupInCompleteValue = "setupInComplete";
	public static final String enabledValue = "enabled";
	public static final String disabledValue = "disabled";
	/**
	 * The Bis and Ter variants repeat the values 0, 1 and 2, so they cannot share a switch with
	 * code0 to code2.
	 */
	public static final int code1Bis = 1;
	public static final int code2Bis = 2;
	public static final int code0Bis = 0;
	public static final int code1Ter = 1;
	public static final int code2Ter = 2;
	public static final int code3 = 3;
	public static final int code4 = 4;
	/**
	 * Upper-case card type strings; equals rejects credit or Credit, while equalsIgnoreCase
	 * accepts them.
	 */
	public static final String creditValue = "CREDIT";
	public static final String debitValue = "DEBIT";
	public static final String progressCallbackFlagKey = "progressCallbackFlag";
	public static final String innerInterfaceFlagKey = "innerInterfaceFlag";
	public static final String infoKey = "info";
	public static final String signatureKey = "signature";
	public static final String packageNameKey = "packageName";
	public static final String jarVersionCodeKey = "jarVersionCode";
	public static final String titleKey = "title";
	/**
	 * Layout keys; the outPadding entries run left, top, right, bottom, and the innerPadding keys
	 * near the end follow the same order.
	 */
	public static final String widthKey = "width";
	public static final String heightKey = "height";
	public static final String titleHeightKey = "titleHeight";
	public static final String rowKey = "row";
	public static final String colKey = "col";
	public static final String outPaddingLeftKey = "outPaddingLeft";
	public static final String outPaddingTopKey = "outPaddingTop";
	public static final String outPaddingRightKey = "outPaddingRight";
	public static final String outPaddingBottomKey = "outPaddingBottom";
	/**
	 * Result codes are declared out of numeric order; they include -1 through -8, several positive
	 * numbers, and some values under two names, such as resultCode0 and resultCode0Alt.
	 */
	public static final int resultCode8 = 8;
	public static final String hostPackageNameKey = "hostPackageName";
	public static final int resultCode10 = 10;
	public static final int resultCode16 = 16;
	public static final int resultCode5 = 5;
	/**
	 * The only computed field: Charset.forName runs at class initialization, looks the name up
	 * case-insensitively, and cannot fail here, because every Java platform must support UTF-8.
	 */
	public static final Charset utf8Charset = Charset.forName("utf-8");
	public static final String srcPackageNameKey = "srcPackageName";
	public static final int resultCodeMinus8 = -8;
	public static final String hostHashKey = "hostHash";
	public static final int resultCode1003 = 1003;
	public static final int resultCode2 = 2;
	public static final int resultCode0 = 0;
	public static final int resultCode6 = 6;
	public static final String verifyMsgKey = "verifyMsg";
	public static final int resultCodeMinus5 = -5;
	public static final int resultCode13 = 13;
	public static final int resultCode1004 = 1004;
	public static final int resultCode12 = 12;
	public static final int resultCodeMinus1 = -1;
	/**
	 * The text result is also held by resultAltKey, so both names refer to the same key.
	 */
	public static final String resultKey = "result";
	public static final int requestCode1002 = 1002;
	public static final int resultCodeMinus2 = -2;
	public static final String interfaceIdAltKey = "interfaceId";
	public static final int resultCode1001 = 1001;
	public static final int resultCodeMinus4 = -4;
	public static final int resultCode18 = 18;
	public static final int resultCodeMinus1Alt = -1;
	public static final int resultCode14 = 14;
	public static final int resultCodeMinus3 = -3;
	public static final int resultCode0Alt = 0;
	public static final int resultCode9 = 9;
	public static final int resultCode17 = 17;
	public static final int resultCode1000 = 1000;
	public static final String errorDescKey = "errorDesc";
	public static final int resultCode4 = 4;
	public static final String verifyStatusKey = "verifyStatus";
	public static final int resultCode15 = 15;
	public static final int resultCode111 = 111;
	public static final String resultAltKey = "result";
	public static final int code3Ter = 3;
	public static final int code19 = 19;
	public static final int resultCodeMinus6 = -6;
	public static final int resultCode1000Alt = 1000;
	/**
	 * phoneNumberKey and phoneNumberAltKey both hold phoneNumber, so they are interchangeable.
	 */
	public static final String phoneNumberKey = "phoneNumber";
	public static final String phoneNumberAltKey = "phoneNumber";
	public static final int resultCode7 = 7;
	public static final int resultCode1Alt = 1;
	public static final int resultCodeMinus7 = -7;
	public static final int resultCode11 = 11;
	public static final String errorCodeKey = "errorCode";
	public static final String innerPaddingLeftKey = "innerPaddingLeft";
	public static final String innerPaddingTopKey = "innerPaadingTop";
	public static final String innerPaddingRightKey = "innerPaddingRight";
	public static final String innerPaddingBottomKey = "innerPaddingBottom";
	/**
	 * These confirm button keys pair with confirmBtnHeightKey at the top of the class; the width
	 * and right padding keys complete that group.
	 */
	public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";
	public static final String confirmBtnWidthKey = "confirmBtnWidth";

	/**
	 * Private and empty, so SdkConstants is used only through its static fields.
	 */
	private SdkConstants() {

	}
}
