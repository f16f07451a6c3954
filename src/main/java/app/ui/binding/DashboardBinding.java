/*
 * Looks up fifteen dashboard views under a root view once and keeps them in final fields, so
 * callers read the fields instead of searching the hierarchy again. bind is the only way in. It
 * calls the private constructor, which resolves each id through find. Any missing view aborts
 * construction with a NullPointerException that names the resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.a.a.charts.LineChart;

import com.utilityapps.flashvpn.R;

/**
 * Views of the dashboard layout, each set once in bind.
 */
public final class DashboardBinding {

    public final View viewServerList;
    public final ImageView ivServer;
    public final TextView tvName;
    public final TextView tvStatus;
    public final ImageView ivArrow;
    public final ImageView ivConnect;
    public final TextView tvConnectionStatus;
    public final Chronometer chronometer;
    public final View groupSpeedInfo;
    public final TextView tvDownloadSpeedValue;
    public final TextView tvDownloadUnit;
    public final LineChart chartDownload;
    public final TextView tvUploadSpeedValue;
    public final TextView tvUploadUnit;
    public final LineChart chartUpload;

    /**
     * Ids are resolved in field order, so when several views are missing the exception names the
     * first one in this sequence. A partly built binding is never returned.
     */
    private DashboardBinding(View root) {
        viewServerList = find(root, R.id.view_server_list);
        ivServer = find(root, R.id.iv_server);
        tvName = find(root, R.id.tv_name);
        tvStatus = find(root, R.id.tv_status);
        ivArrow = find(root, R.id.iv_arrow);
        ivConnect = find(root, R.id.iv_connect);
        tvConnectionStatus = find(root, R.id.tv_connection_status);
        chronometer = find(root, R.id.chronometer);
        groupSpeedInfo = find(root, R.id.group_speed_info);
        tvDownloadSpeedValue = find(root, R.id.tv_download_speed_value);
        tvDownloadUnit = find(root, R.id.tv_download_unit);
        chartDownload = find(root, R.id.chart_download);
        tvUploadSpeedValue = find(root, R.id.tv_upload_speed_value);
        tvUploadUnit = find(root, R.id.tv_upload_unit);
        chartUpload = find(root, R.id.chart_upload);
    }

    /**
     * Each call walks the hierarchy again and returns a new binding, so callers keep the result
     * rather than binding on every use.
     */
    public static DashboardBinding bind(View root) {
        return new DashboardBinding(root);
    }

    /**
     * A required view that is missing throws, naming its id.
     */
    private static <T extends View> T find(View root, int id) {
        // T is inferred from the field being assigned. A view of the wrong class therefore fails
        // with ClassCastException at the assignment in the constructor, not here.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName yields the full package:type/entry name. It throws
            // Resources.NotFoundException instead when the id itself is unknown to the resources.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
