/*
 * Lists purchase offers and lets the user pick one. A tap on a row reaches select through
 * OfferClickListener. select clears every offer's selected flag, sets the flag on the tapped
 * offer, records selectedIndex and refreshes the whole list. getItemViewType is derived from that
 * flag, so the refresh rebinds the rows and shows the chosen offer in the selected layout and the
 * others in the unselected one.
 */
package app.ui.offers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.offers.model.Offer;

import com.utilityapps.flashvpn.R;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Offer> offers;

    /**
     * Stays 0 until select is first called; after that it matches the one offer whose flag is
     * true.
     */
    public int selectedIndex;

    public OfferAdapter(List<Offer> offers) {
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the selected offer and 1 any other offer, matching the two layouts
        // chosen in onCreateViewHolder.
        return offers.get(position).selected ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new OfferViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_offer_selected, parent, false)
            );
        } else {
            holder = new OfferViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_offer_unselected, parent, false)
            );
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Offer offer = offers.get(position);

        OfferViewHolder offerHolder = (OfferViewHolder) holder;
        // The discount label is hidden on every bind, whichever layout the holder uses.
        offerHolder.discountView.setVisibility(View.GONE);
        offerHolder.titleView.setText(offer.title);
        offerHolder.periodView.setText(offer.period);
        offerHolder.priceView.setText(offer.price);
        offerHolder.pricePerMonthView.setText(offer.pricePerMonth);

        // The listener captures this bind's position. select triggers notifyDataSetChanged, so
        // every row is rebound and gets a fresh listener with its current position.
        holder.itemView.setOnClickListener(new OfferClickListener(this, position));
    }

    public void select(int position) {
        for (Offer offer : offers) {
            offer.selected = false;
        }
        this.selectedIndex = position;
        offers.get(position).selected = true;
        notifyDataSetChanged();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        public TextView discountView;
        public TextView titleView;
        public TextView periodView;
        public TextView priceView;
        public TextView pricePerMonthView;

        public OfferViewHolder(View view) {
            super(view);
            discountView = view.findViewById(R.id.tv_discount);
            titleView = view.findViewById(R.id.tv_title);
            periodView = view.findViewById(R.id.tv_period);
            priceView = view.findViewById(R.id.tv_price);
            pricePerMonthView = view.findViewById(R.id.tv_price_per_month);
        }
    }
}
