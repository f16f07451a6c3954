/*
 * Shows one flat list that mixes section headers and servers: an entry with a section title
 * becomes a header row, and any other entry becomes a server row. Paid server rows are locked
 * unless the premium flag is set. Taps go to ServerItemClickListener, which changes the selection
 * in this same list and calls the adapter's listener.
 */
package app.ui.serverlist;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.model.Server;
import com.utilityapps.flashvpn.model.ServerIcon;

import java.util.List;

public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Caches the views of an item_server row so binding does not look them up again.
   */
  public static class ServerHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView statusView;
    public final ImageView signalView;
    public final ImageView lockView;
    public final ImageView activateView;

    public ServerHolder(View view) {
      super(view);
      iconView = view.findViewById(R.id.iv_server);
      nameView = view.findViewById(R.id.tv_name);
      statusView = view.findViewById(R.id.tv_status);
      signalView = view.findViewById(R.id.iv_signal);
      lockView = view.findViewById(R.id.iv_lock);
      activateView = view.findViewById(R.id.iv_activate);
    }
  }

  public static class SectionTitleHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public SectionTitleHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.tv_section_title);
    }
  }

  public final List<Server> servers;
  public final ServerSelectionListener listener;
  /**
   * Snapshot of PremiumState's flag taken in the constructor; because the field is final, a later
   * change is not seen by this adapter.
   */
  public final boolean premium;

  public ServerListAdapter(List<Server> servers, ServerSelectionListener listener) {
    this.servers = servers;
    this.listener = listener;
    premium = PremiumState.getInstance().premium;
  }

  @Override
  public int getItemViewType(int position) {
    final Server item = servers.get(position);
    final String sectionTitle = item.getSectionTitle();
    // A null title gives TYPE_SERVER (0) and a non-null title gives TYPE_TITLE (1).
    return sectionTitle == null ? TYPE_SERVER : TYPE_TITLE;
  }

  @Override
  public int getItemCount() {
    return servers.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    // Any view type other than TYPE_SERVER gets the title layout.
    if (viewType == TYPE_SERVER) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);
      holder = new ServerHolder(view);
    } else {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
      holder = new SectionTitleHolder(view);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == TYPE_SERVER) {
      // Get the data model based on position
      Server server = servers.get(position);

      final ServerHolder serverHolder = (ServerHolder) holder;
      // Set item views based on your views and data model
      serverHolder.iconView.setImageResource(ServerIcon.getResIdFromCode(server.getImage()));
      serverHolder.nameView.setText(server.getName());
      // The status text reflects only whether the server is free, whatever the premium flag says.
      serverHolder.statusView.setText(serverHolder.statusView.getResources().getString(server.isFree() ? R.string.free : R.string.premium));
      // Signal and tick show, and the lock hides, when the user has premium or the server is free;
      // a paid server with premium false shows only the lock.
      serverHolder.signalView.setVisibility(premium || server.isFree() ? View.VISIBLE : View.GONE);
      serverHolder.activateView.setVisibility(premium || server.isFree() ? View.VISIBLE : View.GONE);
      serverHolder.lockView.setVisibility(premium || server.isFree() ? View.GONE : View.VISIBLE);
      // A fresh listener on every bind replaces the old one, so a recycled row always acts on the
      // server it now shows.
      serverHolder.itemView.setOnClickListener(new ServerItemClickListener(this, server));
      // isSelected is set by ServerItemClickListener before it calls notifyDataSetChanged, so the
      // tick follows the latest tap.
      serverHolder.activateView.setImageResource(
          server.isSelected() ? R.drawable.ic_tick_on : R.drawable.ic_tick_off);
    } else {
      // This entry's title is non-null, because getItemViewType chose the title type only for
      // non-null titles.
      final String sectionTitle = servers.get(position).getSectionTitle();
      final TextView titleView = ((SectionTitleHolder) holder).titleView;

      Typeface t = Typeface.create(
              ResourcesCompat.getFont(holder.itemView.getContext(), R.font.gilroy_bold),
              Typeface.NORMAL);

      // Splits on single spaces, so words[0] is the text before the first space; for example,
      // "Premium servers" gives a span over characters 0 to 7. A title that starts with a space
      // gives an empty span.
      String[] words = sectionTitle.split(" ");

      // The first word of the title is drawn in bold
      SpannableString ss = new SpannableString(sectionTitle);
      ss.setSpan(new TypefaceSpan(t), 0, words[0].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      titleView.setText(ss);
    }
  }

  /**
   * View type codes returned by getItemViewType and checked in onCreateViewHolder and
   * onBindViewHolder.
   */
  private static final int TYPE_SERVER = 0;
  private static final int TYPE_TITLE = 1;
}
