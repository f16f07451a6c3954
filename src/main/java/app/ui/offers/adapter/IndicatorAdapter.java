/*
 * Shows a row of dots, one per page, keeping one Boolean per dot in selections with the current
 * page marked true. select clears every flag, marks the given index and calls
 * notifyDataSetChanged, after which onBindViewHolder draws filled or empty dots from the flags.
 */
package app.ui.offers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.utilityapps.flashvpn.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter {
    public final List<Boolean> selections = new ArrayList<>();

    public IndicatorAdapter(int pages) {
        for (int i = 0; i < pages; i++) {
            selections.add(false);
        }
        // The first dot starts selected, so pages must be at least 1: set(0, ...) on an empty list
        // throws IndexOutOfBoundsException.
        selections.set(0, true);
    }

    @Override
    public int getItemCount() {
        return selections.size();
    }

    public void select(int index) {
        for (int i = 0; i < selections.size(); i++) {
            selections.set(i, false);
        }
        selections.set(index, true);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_indicator, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with a raw holder type, so this cast relies on
        // onCreateViewHolder always returning an IndicatorViewHolder.
        IndicatorViewHolder indicatorHolder = (IndicatorViewHolder) holder;
        final boolean selected = selections.get(position);
        indicatorHolder.indicatorImage.setImageResource(selected ? R.drawable.ic_dot_filled : R.drawable.ic_dot);
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {

        public ImageView indicatorImage;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            indicatorImage = itemView.findViewById(R.id.iv_indicator);
        }
    }
}
