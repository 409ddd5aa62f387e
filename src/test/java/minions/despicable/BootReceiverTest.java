/*
 * Checks that exactly one receiver, BootReceiver, answers the boot broadcast aimed at this
 * package, and that its onReceive puts the app id on the intent it is handed.
 */
package minions.despicable;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void poStarteZariadeniaOdovzdaIdAplikacie() {
		Context context = RuntimeEnvironment.getApplication();
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
		List<ResolveInfo> prijimace = context.getPackageManager().queryBroadcastReceivers(boot, 0);
		assertEquals(1, prijimace.size());
		assertEquals(BootReceiver.class.getName(), prijimace.get(0).activityInfo.name);

		// The assertion reads the same boot object afterwards, so it passes only if onReceive
		// writes the extra onto its argument.
		new BootReceiver().onReceive(context, boot);
		assertEquals("YOUR_APP_ID", boot.getStringExtra(""));
	}
}
