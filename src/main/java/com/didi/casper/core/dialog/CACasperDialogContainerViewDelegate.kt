/*
 * Implementers may override this to supply the dialog container layout; the default returns null,
 * so overriding is optional.
 */
package com.didi.casper.core.dialog

import androidx.constraintlayout.widget.ConstraintLayout

interface CACasperDialogContainerViewDelegate {

    /**
     * 创建半屏弹窗的容器View
     */
    fun createDialogContainer(): ConstraintLayout? {
        return null
    }
}
