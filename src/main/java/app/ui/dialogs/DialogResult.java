/*
 * Lists the three ways a dialog can be closed: confirmed, cancelled, or left with back.
 */
package app.ui.dialogs;

/** How a dialog was closed. */
public enum DialogResult {
    OK,
    CANCEL,
    BACK
}
