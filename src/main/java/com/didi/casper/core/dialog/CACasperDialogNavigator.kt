package com.didi.casper.core.dialog

import android.content.Context
import android.net.Uri
import com.didi.casper.core.activity.CAPageContextRegistry
import com.didi.casper.core.activity.getCasperActivityNavigation
import com.didi.casper.core.fragment.CAPageContext

/**
 * 打开 Casper 链接：casper://dialog?card_id=... 以半屏弹窗显示在 context 的页面上，
 * 其他链接交给宿主的页面跳转。context 实现 CACasperDialogDelegate 时作为弹窗的 delegate。
 *
 * Returns false when the link is not a dialog and the host registered no navigation.
 */
fun openCasperUrl(context: Context, url: String, pageContext: CAPageContext?): Boolean {
    val uri = Uri.parse(url)
    if (uri.scheme != "casper" || uri.host != "dialog") {
        val navigation = getCasperActivityNavigation() ?: return false
        navigation.openUrl(context, url)
        return true
    }
    val query = uri.queryParameterNames.associateWith<String, Any?> { uri.getQueryParameter(it) }.toMutableMap()
    pageContext?.let { query["CAPageContextKey"] = CAPageContextRegistry.addPageContext(it) }
    CACasperDialogContainer(context, query).apply {
        delegate = context as? CACasperDialogDelegate
    }.showDialog()
    return true
}
