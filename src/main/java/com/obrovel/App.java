/*
 * Fills the activity with one tappable text view and opens a TextDlg holding its current text at
 * startup and on every tap; OnInput replaces the shown text through the static field.
 */
package com.obrovel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class App extends Activity implements View.OnClickListener {
	public static TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TextDlg's dark Theme_Dialog needs light text from this context
		setTheme(android.R.style.Theme_DeviceDefault);
		super.onCreate(savedInstanceState);
		textView = new TextView(this);
		textView.setOnClickListener(this);
		setContentView(textView);
		// Opens the first dialog right away, on the still-empty text.
		onClick(textView);
	}

	public void onClick(View v) {
		new TextDlg(this, "Text", textView.getText().toString(), null, 0)
				.show();
	}

	public static void OnInput(String text) {
		textView.setText(text);
	}
}
