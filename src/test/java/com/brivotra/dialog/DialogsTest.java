/*
 * Tests three dialogs on a bare activity. Each dialog gets callbacks that append to one calls
 * list, so a test checks the order and arguments of callbacks along with what the dialog shows and
 * whether it closes.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.qianshan.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Records "yes " or "no " plus the argument, so an entry like "yes 1" shows which tick state
	 * yes_btn received.
	 */
	private final CallBackDialog delCallBack = new CallBackDialog() {
		public void yes_btn(String select) {
			calls.add("yes " + select);
		}

		public void no_btn(String msg) {
			calls.add("no " + msg);
		}
	};

	private final CallBackForDialog callBack = new CallBackForDialog() {
		public void yes_click() {
			calls.add("yes");
		}

		public void no_click() {
			calls.add("no");
		}

		public void yes_click(String tel, String adress) {
			calls.add(tel + " " + adress);
		}
	};

	private Game_DelApk_Dialog delDialog() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(delCallBack);
		return dialog;
	}

	private static void tap(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void deleteDialogTogglesTheTickAndReportsIt() {
		Game_DelApk_Dialog dialog = delDialog();
		dialog.setMyTitile("title");
		// Null content must show as empty text rather than fail.
		dialog.setMyContent(null);
		dialog.setTwo_btn("delete", "keep");
		assertEquals("title", text(dialog, R.id.msg_title));
		assertEquals("", text(dialog, R.id.msg_neirong));
		assertEquals("delete", text(dialog, R.id.ye_btn));
		assertEquals("keep", text(dialog, R.id.no_btn));
		// One tap on msg_select sets msg_img to game_select, and yes then reports "1". Two taps
		// return to game_select_no, and yes reports "0".
		tap(dialog, R.id.msg_select);
		assertEquals(R.drawable.game_select, shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId());
		tap(dialog, R.id.ye_btn);
		assertFalse(dialog.isShowing());

		dialog = delDialog();
		tap(dialog, R.id.msg_select);
		tap(dialog, R.id.msg_select);
		assertEquals(R.drawable.game_select_no, shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId());
		tap(dialog, R.id.ye_btn);

		dialog = delDialog();
		// The no button closes the dialog and reports an empty message, which gives the "no "
		// entry.
		tap(dialog, R.id.no_btn);
		assertFalse(dialog.isShowing());
		// All three dialogs share calls, so the order follows the taps: ticked yes, unticked yes,
		// then no.
		assertEquals("[yes 1, yes 0, no ]", calls.toString());
	}

	@Test
	public void recordingDialogSpinsUntilDoneOrCancel() {
		LuyinDialog dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(callBack);
		// The runView spin starts when the dialog is built, before any tap. Both sayEnd and
		// sayCancle must close the dialog and clear it.
		assertNotNull(dialog.findViewById(R.id.runView).getAnimation());
		tap(dialog, R.id.sayEnd);
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());

		dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(callBack);
		tap(dialog, R.id.sayCancle);
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());
		// sayEnd leads to the no-argument yes_click and sayCancle to no_click.
		assertEquals("[yes, no]", calls.toString());
	}

	@Test
	public void exchangeDialogSavesAGoodNumberAndShowsItAgain() {
		// Values saved earlier under these keys in the qianshan preferences must prefill the phone
		// and address fields.
		activity.getSharedPreferences("qianshan", Activity.MODE_PRIVATE).edit()
				.putString("qianshan_spdhtelnum", "13800000000").putString("qianshan_spdhadress", "Old Street 1").commit();
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(callBack);
		assertEquals("13800000000", text(dialog, R.id.dh_telnum));
		assertEquals("Old Street 1", text(dialog, R.id.dh_adress));
		((EditText) dialog.findViewById(R.id.dh_telnum)).setText("13912345678");
		((EditText) dialog.findViewById(R.id.dh_adress)).setText("New Road 2");
		// A valid number closes the dialog, passes phone and address to yes_click(tel, adress) and
		// saves both, so the next dialog shows them.
		tap(dialog, R.id.dh_submit);
		assertFalse(dialog.isShowing());
		assertEquals("[13912345678 New Road 2]", calls.toString());

		dialog = new DuiHuanDialog(activity, 0);
		assertEquals("13912345678", text(dialog, R.id.dh_telnum));
		assertEquals("New Road 2", text(dialog, R.id.dh_adress));
		tap(dialog, R.id.dh_close);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exchangeDialogRefusesAnEmptyOrLooseNumber() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(callBack);
		// An empty field and a number with 2 as its second digit, which Util.checkPhoneNumStrict
		// rejects, must each give exactly one toast. The dialog must stay open and no callback may
		// be called.
		for (String tel : new String[] { "", "12912345678" }) {
			int toasts = ShadowToast.shownToastCount();
			((EditText) dialog.findViewById(R.id.dh_telnum)).setText(tel);
			tap(dialog, R.id.dh_submit);
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertTrue(dialog.isShowing());
		}
		assertEquals("[]", calls.toString());
	}
}
