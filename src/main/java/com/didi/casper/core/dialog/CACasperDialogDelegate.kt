/*
 * Declares a dialog delegate interface that has no members to implement.
 */
package com.didi.casper.core.dialog

interface CACasperDialogDelegate {
}
