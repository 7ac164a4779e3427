package shared.app.common.core.util;

import android.content.Context;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public final class CommonUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The ad parameters that the BFY platform saves from its online configuration; empty until it has.
     */
    public static String getAdParam() {
        return PreferenceUtil.getString("ad_param", "");
    }
}
