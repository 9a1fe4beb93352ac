/*
 * Serves two unrelated pairings through Object-typed fields. Id 0 binds a paged episode list from
 * MainFragment into a RecyclerView. Any other id forwards the fragment, a GooglePayButton and a
 * PaymentSheetViewState to a static helper of the payment-sheet fragment. The constructor accepts
 * any Fragment and ViewGroup and onChanged casts them per branch, so a mismatched pairing fails
 * with ClassCastException on the first emission.
 */
package app.ui.observers;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;

import java.util.Objects;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import androidx.paging.PagedList;

public final class PaymentViewObserver implements Observer {
    public final int id;
    public final Object fragment;
    public final Object view;

    public PaymentViewObserver(Fragment fragment, ViewGroup viewGroup, int id) {
        this.id = id;
        this.fragment = fragment;
        this.view = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.fragment;
                RecyclerView recyclerView = (RecyclerView) this.view;
                PagedList episodeList = (PagedList) obj;
                int requestCode = MainFragment.REQUEST_CODE;
                Objects.requireNonNull(mainFragment);
                if (episodeList != null) {
                    // This stays true until episodesAdapter is attached, so the grid layout and
                    // spacing decoration are set up once and later emissions only submit the new
                    // list.
                    boolean firstBind = recyclerView.getAdapter() != mainFragment.episodesAdapter;
                    if (firstBind) {
                        // Three grid columns, matched by the span count 3 given to
                        // SpacingDecoration.
                        recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                        recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(mainFragment.requireActivity(), 0), true));
                    }
                    mainFragment.episodesAdapter.submitList(episodeList);
                    // On first bind the list is submitted before the adapter is attached, so the
                    // RecyclerView gets an adapter that already holds data.
                    if (firstBind) {
                        recyclerView.setAdapter(mainFragment.episodesAdapter);
                    }
                    return;
                }
                return;
            default:
                PaymentSheetAddPaymentMethodFragment.n((PaymentSheetAddPaymentMethodFragment) this.fragment, (GooglePayButton) this.view, (PaymentSheetViewState) obj);
                return;
        }
    }
}
