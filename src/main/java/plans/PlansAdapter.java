/*
 * Binds a list of Plan objects to cards. setPlans stores the list and settings and redraws
 * everything, and onBindViewHolder fills each card's four texts and attaches its click listener.
 */
package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.plans.Plan;

import java.util.List;

import app.ui.listeners2.DialogClickListener2;
import settings.AppContainer;

/**
 * The subscription plans of the plans sheet, one card each. Tapping a card opens the payment screen
 * that the app settings' payment method names, with the plan (DialogClickListener2 kind 8). A null
 * list shows no cards.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanPicker> {

    /**
     * Kept by reference, not copied. Changes made to the list elsewhere show only after another
     * setPlans call.
     */
    public List<Plan> plans;
    /** The app settings, read for the payment method when a plan is picked. */
    public AppContainer prefs;

    public void setPlans(List<Plan> plans, AppContainer prefs) {
        this.plans = plans;
        this.prefs = prefs;
        // Redraws everything, since the new list may differ in size and order and no item-level
        // diff is done.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans != null ? plans.size() : 0;
    }

    @Override
    public PlanPicker onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanPicker(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanPicker holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so plans is non-null here.
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(plan.getPrice());
        holder.duration.setText(plan.getDuration());
        holder.description.setText(plan.getDescription());
        // A new listener on every bind holds this card's plan, so a recycled card opens the plan
        // it now shows, not an earlier one.
        holder.itemView.setOnClickListener(new DialogClickListener2(holder, holder.itemView.getContext(), plan, 8));
    }

    /** One plan card. */
    public class PlanPicker extends RecyclerView.ViewHolder {
        /**
         * Links the card back to this adapter for code that has only the holder.
         */
        public final PlansAdapter outer = PlansAdapter.this;
        public final TextView name;
        public final TextView price;
        public final TextView duration;
        public final TextView description;

        public PlanPicker(View view) {
            super(view);
            // Looked up once per inflated card, so binding does no view searches.
            name = view.findViewById(R.id.plan_name);
            price = view.findViewById(R.id.plan_price);
            duration = view.findViewById(R.id.plan_duration);
            description = view.findViewById(R.id.plan_description);
        }
    }
}
