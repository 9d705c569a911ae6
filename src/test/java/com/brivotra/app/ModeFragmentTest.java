/*
 * Launches the app through its launch intent and watches ModeFragment load the forum list from
 * CardServer. Checks the loading dialog and the error view for a good list, an empty list, a
 * service error and no reply at all.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brivotra.StubServer;
import com.iappa.app.AppApplication;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.qianshan.R;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

	private Activity activity;

	@Before
	public void startStubs() throws Exception {
		StubServer.start();
	}

	/** starts the app as the launcher does and returns its screen */
	private ModeFragment launch() throws Exception {
		// Resolving the launch intent ties the test to the manifest: the activity it names must
		// leave ModeFragment in android.R.id.content.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mocuz.qianshan");
		activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		return (ModeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	/** lets the running load finish */
	private void await(ModeFragment screen) throws Exception {
		// Polls at most 400 times 25 ms, about 10 s, idling the main looper so posted results run;
		// returns once bRunning drops.
		for (int i = 0; i < 400 && screen.bRunning; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** the picture that myErroView shows */
	private static int gif(ModeFragment screen) {
		// The resource id the current drawable was made from tells erro_empty from erro_net.
		return shadowOf(((ImageView) screen.myErroView.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherShowsModeFragmentWhichLoadsTheList() throws Exception {
		ModeFragment screen = launch();
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
		assertEquals(screen.myErroView, activity.findViewById(R.id.myErroView));
		await(screen);
		// The shared dialog for this activity must have been shown during the load and closed
		// after it.
		assertTrue(ShadowDialog.getShownDialogs().contains(DialogUtil.getInstance().getDialog(activity)));
		assertFalse(DialogUtil.getInstance().getDialog(activity).isShowing());
		assertEquals(View.GONE, screen.myErroView.getVisibility());
	}

	@Test
	public void emptyListServiceErrorAndUnreachableServiceShowErroViewAndRetryLoadsOnce() throws Exception {
		// An empty forum file gives code 0 with an empty data list, which the screen must show as
		// the empty-content message and picture.
		Files.write(StubServer.FORUM, new byte[0]);
		ModeFragment screen = launch();
		await(screen);
		assertEquals(View.VISIBLE, screen.myErroView.getVisibility());
		assertEquals(activity.getString(R.string.error_msg_5), screen.myErroView.getText1().getText().toString());
		assertEquals(R.drawable.erro_empty, gif(screen));

		// Without the file the server's read throws, so its reply is code 1 with a failed message
		// naming the file path.
		Files.delete(StubServer.FORUM);
		screen.myErroView.getMyBtn().performClick();
		await(screen);
		assertTrue(screen.myErroView.getText1().getText().toString().contains("forum.txt"));
		assertEquals(R.drawable.erro_net, gif(screen));

		// Nothing answers on a fresh free port, so the request gets no reply and relust stays
		// null.
		StubServer.proxy(StubServer.freePort());
		int loads = screen.myAbstList.size();
		// Two quick clicks must add only one request to myAbstList, so a second load may not start
		// while one runs.
		screen.myErroView.getMyBtn().performClick();
		screen.myErroView.getMyBtn().performClick();
		await(screen);
		assertEquals(loads + 1, screen.myAbstList.size());
		assertEquals(View.VISIBLE, screen.myErroView.getVisibility());
		assertEquals(activity.getString(R.string.error_msg_net), screen.myErroView.getText1().getText().toString());
	}
}
