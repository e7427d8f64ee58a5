/*
 * A process-wide map lets a link carry a string key instead of the page context; getPageContext
 * gives null for an unknown or null key, and entries stay until removePageContext.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.fragment.CAPageContext

/**
 * 页面上下文表：跨链接传递时以 key 代替对象
 */
object CAPageContextRegistry {
    private val pageContexts = mutableMapOf<String, CAPageContext>()

    fun addPageContext(pageContext: CAPageContext): String {
        // The same object always yields the same key, so adding it twice just replaces its entry
        // with itself.
        val key = "ca_page_context_${System.identityHashCode(pageContext)}"
        pageContexts[key] = pageContext
        return key
    }

    fun getPageContext(key: String?): CAPageContext? = pageContexts[key]

    fun removePageContext(key: String?) {
        pageContexts.remove(key)
    }
}
