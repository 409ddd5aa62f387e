/*
 * Adds an app id extra to the received intent, then lets AdBootReceiver handle it as usual.
 */
package minions.despicable;

import android.content.Context;
import android.content.Intent;

import com.adsdk.AdBootReceiver;

public class BootReceiver extends AdBootReceiver
{
    @Override
    public void onReceive(Context ctx, Intent intent)
    {
        intent.putExtra("", "YOUR_APP_ID");
        super.onReceive(ctx, intent);
    }

}
