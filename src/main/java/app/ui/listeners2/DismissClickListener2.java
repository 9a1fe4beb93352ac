/*
 * Closes a dialog when a view is clicked.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener{
/**
 * kind is stored but does not change the result. Cases 0 to 17 and the default each dismiss the
 * same dialog, so any int, including negative values or values above 17, behaves the same.
 */
public final int kind;public final Dialog dialog;public DismissClickListener2(Dialog dialog, int kind) { this.kind=kind;this.dialog=dialog;}@Override
final public void onClick(View view) {
// The clicked view is not used; only the dialog given at construction is dismissed.
switch (this.kind) {

case 0:{    ((Dialog) this.dialog).dismiss();return;}case 1:{
((Dialog)this.dialog).dismiss();
return;}case 2:{((Dialog)this.dialog).dismiss();return;}case 3:{
((Dialog)this.dialog).dismiss();return;}case 4:{((Dialog)this.dialog).dismiss();
return;}case 5:{((Dialog)this.dialog).dismiss();return;}case 6:{((Dialog)this.dialog).dismiss();
return;}case 7:{((Dialog)this.dialog).dismiss();
return;}case 8:
{((Dialog)this.dialog).dismiss();return;}case 9:{((Dialog)this.dialog).dismiss();
return;}case 10:{((Dialog)this.dialog).dismiss();return;}case 11:{((Dialog)this.dialog).dismiss();return;}case 12:{((Dialog)this.dialog).dismiss();return;}case 13:{((Dialog)this.dialog).dismiss();return;}
case 14:{((Dialog)this.dialog).dismiss();return;}case 15:{((Dialog)this.dialog).dismiss();
return;}case 16:{((Dialog)this.dialog).dismiss();return;}case 17:{((Dialog)this.dialog).dismiss();
return;}default:{((Dialog)this.dialog).dismiss();}}}}
