/*
 * Robolectric tests that start App, take the newest shown dialog as a TextDlg, drive it through
 * its editText and the views with ids 1 and 2, then check what App.textView shows.
 */
package com.obrovel;

import static org.junit.Assert.*;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Each test gets a fresh activity whose onCreate has already shown a dialog.
	 */
	App app = Robolectric.setupActivity(App.class);

	TextDlg dialog() {
		return (TextDlg) ShadowDialog.getLatestDialog();
	}

	@Test
	public void startShowsReadableFocusedDialog() {
		TextDlg dlg = dialog();
		assertTrue(dlg.isShowing());
		assertEquals("Text", dlg.title);
		assertTrue(dlg.editText.hasFocus());
		assertTrue(Color.luminance(dlg.editText.getCurrentTextColor()) > 0.5f);
		assertEquals(5, dlg.getWindow().getAttributes().softInputMode);
		assertNotNull(dlg.findViewById(2));
	}

	@Test
	public void okShowsTextAndCloses() {
		TextDlg dlg = dialog();
		dlg.editText.setText("hello");
		dlg.findViewById(1).performClick();
		assertFalse(dlg.isShowing());
		assertEquals("hello", App.textView.getText().toString());
	}

	@Test
	public void cancelKeepsText() {
		App.OnInput("kept");
		dialog().editText.setText("changed");
		dialog().findViewById(2).performClick();
		assertFalse(dialog().isShowing());
		assertEquals("kept", App.textView.getText().toString());
	}

	@Test
	public void tapEditsShownTextAgain() {
		// The first dialog is closed first so that the tap below opens a new one, which dialog()
		// then returns.
		dialog().findViewById(2).performClick();
		App.OnInput("again");
		App.textView.performClick();
		TextDlg dlg = dialog();
		assertTrue(dlg.isShowing());
		assertEquals("again", dlg.editText.getText().toString());
		// A selection start of 5 equals the length of "again", so the cursor sits after the text.
		assertEquals(5, dlg.editText.getSelectionStart());
	}
}
