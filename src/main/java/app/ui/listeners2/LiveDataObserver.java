/*
 * Reacts to LiveData updates for several screens, with kind choosing how owner, extra and the
 * emitted value are cast and used. The uses are resume progress on the anime details page, closing
 * a suggestion dialog, filling a media list, or forwarding to a payment-sheet helper. The observer
 * holds nothing beyond its three constructor values, and each onChanged call reads them and
 * updates the views directly.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.suggestions.Suggest;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1;

import java.util.List;

import app.favourites.AnimeActions;
import app.favourites.MediaListFragment;
import app.ui.ViewUtils2;
import app.ui.observers.MainFragment;

public final class LiveDataObserver implements Observer {
/**
 * owner and extra are stored as Object and each case casts them to its own types, so a wrong
 * pairing of kind and arguments fails with ClassCastException at the first update.
 */
public final int kind;public final Object owner,extra;public LiveDataObserver(Object owner, Object extra, int kind) { this.kind=kind;this.owner=owner; this.extra=extra;}
@Override final public void onChanged(Object o) {
switch (this.kind) {
case 0:{AnimeDetailsActivity activity=(AnimeDetailsActivity)this.owner;
History history=(History)this.extra;
Resume resume=(Resume)o;
// Show the resume progress only for this media on this device
if(resume!=null){if(resume.getMediaId()!=null&&resume.getCurrentPosition()!=null&&resume.getMediaId().equals(history.mediaId)
&&ViewUtils2.getDeviceId(activity).equals(resume.getDeviceId())){double progress=resume.getCurrentPosition().intValue()*100.0/resume.getDuration().intValue();
// Progress is position*100.0/duration in double arithmetic, truncated to int. A position of 300 in
// a duration of 1200 gives 25, and the remaining-time text formats 1200-300=900. The value 0
// passed to setVisibility is View.VISIBLE.
activity.binding.resumePlay.setVisibility(0);
activity.binding.resumeProgressBar.setVisibility(0);
activity.binding.timeRemaning.setVisibility(0);
activity.binding.resumeProgressBar.setProgress((int)progress);
activity.binding.timeRemaning.setText(ViewUtils2.formatDuration(resume.getDuration().intValue()-resume.getCurrentPosition().intValue(),true));}
else{activity.binding.resumeProgressBar.setProgress(0);
// 8 is View.GONE. A mismatched media id or device id, or a null position, zeroes and hides all
// three resume views.
activity.binding.resumeProgressBar.setVisibility(8);
activity.binding.timeRemaning.setVisibility(8);
activity.binding.resumePlay.setVisibility(8);}}
else{activity.binding.resumeProgressBar.setProgress(0);
activity.binding.resumeProgressBar.setVisibility(8);
activity.binding.timeRemaning.setVisibility(8);
activity.binding.resumePlay.setVisibility(8);}
return;}
case 1:{Fragment fragment=(MainFragment)this.owner;
Dialog dialog=(Dialog)this.extra;
Suggest suggest=(Suggest)o;
// Only a non-null Suggest closes the dialog and shows a short toast; null leaves the dialog open.
if(suggest!=null){dialog.dismiss();
Toast.makeText(fragment.requireActivity(),R.string.suggest_success,0).show();}
return;}
case 2:{MediaListFragment fragment=(MediaListFragment)this.owner;
AnimeActions adapter=(AnimeActions)this.extra;
List list=(List)o;
// The adapter gets its items and activity before it is attached to the list. A null or empty list
// shows the no-results view and clears the adapter.
if(list!=null&&!list.isEmpty()){fragment.binding.noResults.setVisibility(8);
FragmentActivity activity=fragment.requireActivity();
adapter.items=list;
adapter.activity=activity;
adapter.notifyDataSetChanged();
fragment.binding.recyclerView.setAdapter(adapter);}
else{fragment.binding.noResults.setVisibility(0);
adapter.items=new java.util.ArrayList<>();
adapter.notifyDataSetChanged();}
// Every other kind passes the adapter, the layout-manager object and the value, cast to Boolean,
// to BaseAddPaymentMethodFragment.k.
return;}default:{BaseAddPaymentMethodFragment.k((AddPaymentMethodsAdapter)this.owner,(BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1)this.extra,(Boolean)o);}}
}}
