/*
 * Click handler that closes the dialog it was built with. The mode passed to the constructor picks
 * a switch branch, but every branch calls dismiss, including the default for values outside 0 to
 * 17. Any mode therefore gives the same result.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

  /**
   * Branch selector only: for example, mode 3 and mode 42 both end in dismiss on the same dialog.
   */
  public final int mode;
  public final Dialog dialog;

  public DialogDismissClickListener(Dialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        break;
      case 2:
        dialog.dismiss();
        break;
      case 3:
        dialog.dismiss();
        break;
      case 4:
        dialog.dismiss();
        break;
      case 5:
        dialog.dismiss();
        break;
      case 6:
        dialog.dismiss();
        break;
      case 7:
        dialog.dismiss();
        break;
      case 8:
        dialog.dismiss();
        break;
      case 9:
        dialog.dismiss();
        break;
      case 10:
        dialog.dismiss();
        break;
      case 11:
        dialog.dismiss();
        break;
      case 12:
        dialog.dismiss();
        break;
      case 13:
        dialog.dismiss();
        break;
      case 14:
        dialog.dismiss();
        break;
      case 15:
        dialog.dismiss();
        break;
      case 16:
        dialog.dismiss();
        break;
      case 17:
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
        break;
    }
  }
}
