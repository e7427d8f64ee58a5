/*
 * Checks the address helpers: the status codes AddressParamChecker returns as an AddressParam
 * gains parts, the city-suffix trimming and match highlighting of TextHighlightUtil, and the
 * resize URL built by ImageResizeUtil.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {

    @Test
    public void checkAddressParamGivesCodeOfFirstMissingPart() {
        // Each step fills the part whose absence produced the previous code: null gives 2, an
        // empty param 5, only a current address 8, and both addresses 1.
        assertEquals(2, AddressParamChecker.checkAddressParam(null).getCode());
        AddressParam param = new AddressParam();
        assertEquals(5, AddressParamChecker.checkAddressParam(param).getCode());
        param.currentAddress = new RpcPoi();
        assertEquals(8, AddressParamChecker.checkAddressParam(param).getCode());
        param.targetAddress = new RpcPoi();
        assertEquals(1, AddressParamChecker.checkAddressParam(param).getCode());
        // Having both addresses set is not enough for traffic reports on an otherwise default
        // param.
        assertFalse(AddressParamChecker.isTrafficReportAllowed(param));
    }

    @Test
    public void trimCitySuffixDropsCityCharOfPlainAndSpannedText() {
        Context context = RuntimeEnvironment.getApplication();
        // A trailing 市 is dropped from plain and spanned text alike, but the two-character 沙市 is
        // kept whole, and null yields an empty string.
        assertEquals("北京", TextHighlightUtil.trimCitySuffix(context, "北京市"));
        assertEquals("上海", TextHighlightUtil.trimCitySuffix(context, new SpannableString("上海市")));
        assertEquals("沙市", TextHighlightUtil.trimCitySuffix(context, "沙市"));
        assertEquals("", TextHighlightUtil.trimCitySuffix(context, null));
    }

    @Test
    public void highlightMatchesSpansEveryMatch() {
        // "ab-ab-c" holds two matches of "ab" and one of "c", so three colour spans are expected.
        SpannableString text = TextHighlightUtil.highlightMatches(0xFFFF0000, "ab-ab-c", "ab", "c");
        assertEquals(3, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void buildResizedImageUrlAppendsResizeQuery() {
        // The resize query is appended with fixed mode, width 100 and height 50; a null URL yields
        // an empty string.
        assertEquals("http://h/a.png?x-s3-process=image/resize,m_fixed,w_100,h_50",
                ImageResizeUtil.buildResizedImageUrl("http://h/a.png", 100, 50));
        assertEquals("", ImageResizeUtil.buildResizedImageUrl(null, 1, 1));
    }
}
