/*
 * Checks that AppLog writes each level to the Android log under the set tag and passes only
 * warnings and errors to its reporter hook.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

	@After
	public void tearDown() {
		// reporter is static, so it is reset after each test to keep a hook from reaching later
		// tests.
		AppLog.reporter = null;
	}

	@Test
	public void everyLevelIsLoggedAndWarningsAndErrorsAreReportedInOrder() throws Exception {
		final List<String> reports = new CopyOnWriteArrayList<>();
		AppLog.reporter = (throwable, level) -> reports.add(level + " " + throwable.getMessage());
		AppLog.setTag("test");
		AppLog.v("verbose %d", 1);
		AppLog.i("info");
		AppLog.w("warning %s", "a");
		AppLog.e(new IOException("disk full"), "error");
		// Polls up to 200 times 10 ms, about two seconds, for both reports, since they may arrive
		// from another thread.
		for (int i = 0; i < 200 && reports.size() < 2; i++) {
			Thread.sleep(10);
		}
		assertEquals(List.of(Log.WARN + " warning a", Log.ERROR + " disk full"), reports);
		assertEquals(4, ShadowLog.getLogsForTag("test").size());
	}
}
