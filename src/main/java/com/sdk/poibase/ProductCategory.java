/*
 * Process-wide holder of the current product category string, compared with an incoming category
 * to decide whether they match.
 */
package com.sdk.poibase;

import android.text.TextUtils;

/**
 * 用以记录车型分类
 */
public class ProductCategory {

    private static ProductCategory instance = null;

    public static String DEFAULT_CATEGORY = "default";

    public static String ALL_CATEGORY = "all";

    /**
     * Public and mutable; callers set it directly, and getInstance never resets it.
     */
    public String category = DEFAULT_CATEGORY;

    private ProductCategory() {
    }

    public static ProductCategory getInstance() {
        if (instance == null) {
            synchronized (ProductCategory.class) {
                if (instance == null) {
                    instance = new ProductCategory();
                }
            }
        }
        return instance;
    }

    /**
     * 比较传入的类型与当前类型，注意字符串为空（空字符串）时，一律用默认策略
     */
    public boolean matchesCategory(String newCategory) {
        // Empty input and "default" give the same answer, true only when category is not
        // "default"; any other value returns true only on an exact match. Example: with category
        // "all", both "" and "all" give true, while "x" gives false.
        if (TextUtils.isEmpty(newCategory)) {
            // 外部参数为空，比较内部参数与默认参数是否一致，不一致返回true
            return !DEFAULT_CATEGORY.equals(category);
        } else {
            if (DEFAULT_CATEGORY.equals(newCategory)) {
                // 外部参数为default，比较内部参数与default是否一致，一致返回false
                return !newCategory.equals(category);
            } else {
                // 外部参数为非默认值，比较两个参数是否一致，一致返回true
                return newCategory.equals(category);
            }
        }
    }

    @Override
    public String toString() {
        return "ConfirmedProductCategory{" +
                "category=" + category +
                '}';
    }
}
