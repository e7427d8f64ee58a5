/*
 * Text helpers for address display. One removes a trailing city character from an address, and the
 * others color every regex match in a string with a ForegroundColorSpan, returning a new
 * SpannableString each time.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlightUtil {

    /**
     * Compares only the last character with the poi_one_address_city resource, so it can match
     * only if that resource is one character long. It is removed only when the address is longer
     * than two characters: a two-character address keeps it. Null or empty input returns "".
     */
    public static String trimCitySuffix(Context context, CharSequence address) {
        if (!TextUtils.isEmpty(address)) {
            CharSequence lastWord = address.subSequence(address.length() - 1, address.length());
            if (context.getResources().getString(R.string.poi_one_address_city).equals(lastWord.toString()) &&
                    address.length() > 2) {
                address = address.subSequence(0, address.length() - 1);
            }
            return address.toString();
        }
        return "";
    }

    /**
     * Each match gets its own span with SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at a span's edges
     * stays uncolored. The pattern is compiled on every call, and an invalid regex throws
     * PatternSyntaxException.
     */
    public static SpannableString highlightMatches(int color, String fullText, String regex) {
        SpannableString spannableString = new SpannableString(fullText);
        Matcher matcher = Pattern.compile(regex)
                .matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Patterns are applied one after another over the same text, so overlapping matches get
     * stacked spans of the same color. No patterns returns the text uncolored, and a call with
     * exactly one regex binds to the single-pattern overload.
     */
    public static SpannableString highlightMatches(int color, String fullText, String... regexs) {
        SpannableString spannableString = new SpannableString(fullText);
        for (int i = 0; i < regexs.length; i++) {
            Matcher matcher = Pattern.compile(regexs[i])
                    .matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
