/*
 * Binds the server list to RecyclerView rows: each row shows the server's country and a flag
 * chosen from its flag type, and a tap passes that server to the item listener. Holder keeps the
 * two row views, so binding does not look them up again.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.vision.tunnel.R;

import java.util.ArrayList;

import callback.ItemListener;
import model.ServerInfo;

/**
 * One row per server: its country and flag (flag_type 1 US, 2 CA, else the default flag). A tap
 * tells the listener.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.Holder> {
    public final Context context;
    public final ArrayList<ServerInfo> servers;
    public ItemListener listener;

    public ServerListAdapter(Context context, ArrayList<ServerInfo> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.server_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ServerInfo server = servers.get(position);
        holder.name.setText(server.country);
        // Only flag types 1 and 2 have their own image; 0, 3 and any other value get the default
        // flag.
        holder.flag.setImageResource(server.flagType == 1 ? R.mipmap.flag_us
                : server.flagType == 2 ? R.mipmap.flag_ca : R.mipmap.flag_default);
        // listener is read when the row is tapped, not at bind time, so it can be set after
        // binding but must be set before any tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(server));
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView flag;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.server_item_name);
            flag = itemView.findViewById(R.id.server_item_flag);
        }
    }
}
