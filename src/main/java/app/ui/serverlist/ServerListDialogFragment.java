/*
 * Bottom sheet that lists premium and free servers and passes the user's pick on. newInstance
 * packs the selected uuid and both lists into arguments, and onCreate reads them back.
 * onCreateView binds the close button and recycler, and onViewCreated builds the combined list,
 * marks the selected entry and attaches the adapter. Picks and premium requests come back through
 * this fragment's ServerSelectionListener methods and go to the listener field.
 */
package app.ui.serverlist;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ServerListBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Server list dialog fragment.
 */
public class ServerListDialogFragment extends BottomSheetDialogFragment
    implements ServerSelectionListener {

  /**
   * Receives the forwarded callbacks and must be non-null before a server is picked or a premium
   * request arrives.
   */
  public ServerSelectionListener listener;
  public String selectedUuid;
  /**
   * Stays -1 when no entry's uuid matches selectedUuid.
   */
  public int selectedIndex = -1;
  public ArrayList<Server> freeServers;
  public ArrayList<Server> premiumServers;
  public List<Server> servers;
  public ServerListBinding binding;

  /**
   * The bundle keys must match the ones read back in onCreate.
   */
  public static ServerListDialogFragment newInstance(String uuid, ArrayList<Server> premiumServers,
      ArrayList<Server> freeServers) {
    ServerListDialogFragment fragment = new ServerListDialogFragment();
    Bundle args = new Bundle();
    args.putString("server-uuid", uuid);
    args.putParcelableArrayList("server-list-premium", premiumServers);
    args.putParcelableArrayList("server-list-free", freeServers);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle args = getArguments();
    if (args != null) {
      selectedUuid = args.getString("server-uuid");
      premiumServers = args.getParcelableArrayList("server-list-premium");
      freeServers = args.getParcelableArrayList("server-list-free");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    /* Inflate the layout for this fragment */
    View view = inflater.inflate(R.layout.fragment_bs_server_list, container, false);
    // missingId tracks the next view to be checked, so the exception names the first one that is
    // absent.
    int missingId = R.id.iv_close;
    ImageView closeView = view.findViewById(R.id.iv_close);
    if (closeView != null) {
      missingId = R.id.rv_servers;
      RecyclerView serversView = view.findViewById(R.id.rv_servers);
      if (serversView != null) {
        // The cast requires the layout's root view to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ServerListBinding(root, closeView, serversView);
        return root;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The combined list is rebuilt each time the view is created.
    servers = new ArrayList<>();
    // Each group is added only when b.d.a.b.b.a.u returns false for it, after a header entry built
    // from its title string. For example, 2 premium and 3 free servers give 7 entries, with
    // headers at 0 and 3.
    if (!b.d.a.b.b.a.u(premiumServers)) {
      servers.add(new Server(getString(R.string.premium_servers)));
      servers.addAll(premiumServers);
    }

    if (!b.d.a.b.b.a.u(freeServers)) {
      servers.add(new Server(getString(R.string.free_servers)));
      servers.addAll(freeServers);
    }

    // Takes the first entry whose uuid string equals selectedUuid; header entries with a null uuid
    // are skipped.
    for (int i = 0; i < servers.size(); i++) {
      if (servers.get(i).getUuid() != null && TextUtils.equals(selectedUuid,
          servers.get(i).getUuid().toString())) {
        selectedIndex = i;
        break;
      }
    }

    if (selectedIndex != -1) {
      servers.get(selectedIndex).setSelected(
          true);
    }

    // The adapter shares this list, so its selection changes happen in servers directly.
    final ServerListAdapter adapter = new ServerListAdapter(servers, this);
    binding.recyclerView.setAdapter(adapter);

    binding.closeButton.setOnClickListener(new CloseClickListener(this));
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog uses the fragment's theme, and the show listener restyles the sheet container.
    final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
    dialog.setOnShowListener(new BottomSheetShowListener(dialog));
    return dialog;
  }

  @Override
  public void onServerSelected(Server server) {
    // ServerSelectRunnable reports the pick and dismisses the sheet 100 ms later, on a Handler
    // tied to the calling thread's looper.
    new Handler().postDelayed(new ServerSelectRunnable(this,server), 100);
  }

  @Override
  public void onPremiumRequired() {
    // Forwarded at once, without dismissing the sheet.
    listener.onPremiumRequired();
  }
}
