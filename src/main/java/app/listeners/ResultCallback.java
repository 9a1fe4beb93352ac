/*
 * Hands one activity result to the owner chosen by kind, casting both owner and result to the
 * types that kind expects. A refused storage permission may raise a single denial dialog on the
 * fragment's child manager and store it on the fragment. A payment result goes straight to the
 * flow controller unchanged.
 */
package app.listeners;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import java.util.Objects;

import dialogs.PermissionDeniedDialog;
import downloads.DownloadsFragment;

/**
 * kind selects the caller. 0 is the storage-permission result of DownloadsFragment, and any
 * other kind is a payment result for a DefaultFlowController.
 */
public final class ResultCallback implements ActivityResultCallback {
  public final int kind;
  public final Object owner;

  public ResultCallback(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onActivityResult(Object who) {
    switch (this.kind) {
      case 0:
        DownloadsFragment anime = (DownloadsFragment) this.owner;
        Boolean result = (Boolean) who;
        int requestCode = DownloadsFragment.requestCode;
        Objects.requireNonNull(anime);
        // A granted permission does nothing here; the Boolean is unboxed, so a null result throws
        // NullPointerException.
        if (!result) {
          Activity activity = anime.requireActivity();
          final int permisson = PackageManager.PERMISSION_DENIED;
          final int isGranted =
                  PackageManager.PERMISSION_GRANTED;

          // The rationale check is false once the user has chosen not to be asked again, and in
          // that case no dialog appears.
          boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
          if (shouldShowRequestPermissionRationale) {
            FragmentManager fragmentManager = anime.getChildFragmentManager();
            // Looking up the tag first keeps repeated refusals from stacking a second dialog on
            // top of the first.
            if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
              PermissionDeniedDialog permissionDeniedDialog = new PermissionDeniedDialog();
              Bundle args = new Bundle();
              permissionDeniedDialog.setArguments(args);
              anime.permDeniedDialog = permissionDeniedDialog;
              FragmentTransaction ft = fragmentManager.beginTransaction();
              ft.add(anime.permDeniedDialog, "perm_denied_dialog");
              // Allowing state loss lets the add go through even after the fragment's state has
              // been saved, where a plain commit would throw.
              ft.commitAllowingStateLoss();
            }
          }
        }
        return;
      // Every kind other than 0 lands here, so a wrong owner or result type throws
      // ClassCastException.
      default:
        ((DefaultFlowController) this.owner).onPaymentResult$paymentsheet_release((PaymentResult) who);
        return;
    }
  }
}
