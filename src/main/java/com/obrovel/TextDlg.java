/*
 * A modal dialog that shows a title, a four-line text field prefilled with the given text, and OK
 * and Cancel buttons, all built in code in onCreate. OK hands the field's current text to
 * App.OnInput and then closes the dialog, while Cancel only closes it. Sizes are written in dp and
 * turned into pixels using the screen density read in the constructor. Focusing the field asks for
 * the soft keyboard.
 */
package com.obrovel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextDlg extends Dialog implements View.OnClickListener,
		View.OnFocusChangeListener {
	public Context context;
	public String text, title;
	public EditText editText;
	public float density;

	public TextDlg(Context context, String title, String text,
			String ReturnFunc, int ReturnStyle) {
		super(context, android.R.style.Theme_Dialog);
		this.context = context;
		this.title = title;
		this.text = text;
		// Read here so that dpToPx already works when onCreate lays out the views.
		density = context.getResources().getDisplayMetrics().density;
	}

	public int dpToPx(int dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, 9 dp gives
		// 13.5, plus 0.5 is 14.0, so 14.
		return (int) ((dp * density) + 0.5f);
	}

	public void onClick(View v) {
		// Ids 1 and 2 are the ones set on OK and Cancel in onCreate; any other id does nothing.
		switch (v.getId()) {
		case 1:
			App.OnInput(editText.getText().toString());
			// falls through: OK also closes the dialog
		case 2:
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(title);
		LinearLayout layout1 = new LinearLayout(context);
		layout1.setOrientation(LinearLayout.VERTICAL);

		editText = new EditText(context);
		editText.setGravity(Gravity.TOP);
		editText.setLines(4);
		editText.setText(text);
		// Places the cursor after the prefilled text; text must not be null, or length() throws.
		editText.setSelection(text.length());
		editText.setOnFocusChangeListener(this);
		layout1.addView(editText);

		// The field has layout params only after addView, and they are LinearLayout params because
		// its parent is a LinearLayout; changing the returned object in place takes effect.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) editText
				.getLayoutParams();
		lp.setMargins(dpToPx(10), 0, dpToPx(10), 0);
		lp.width = dpToPx(260);

		LinearLayout layout2 = new LinearLayout(context);

		Button buttonOK = new Button(context);
		buttonOK.setText("OK");
		buttonOK.setId(1);
		buttonOK.setOnClickListener(this);
		layout2.addView(buttonOK);

		lp = (LinearLayout.LayoutParams) buttonOK.getLayoutParams();
		lp.setMargins(dpToPx(16), dpToPx(10), 0, dpToPx(10));
		lp.width = dpToPx(116);

		Button buttonCancel = new Button(context);
		buttonCancel.setText("Cancel");
		buttonCancel.setId(2);
		buttonCancel.setOnClickListener(this);
		layout2.addView(buttonCancel);

		lp = (LinearLayout.LayoutParams) buttonCancel.getLayoutParams();
		lp.setMargins(dpToPx(16), dpToPx(10), 0, dpToPx(10));
		lp.width = dpToPx(116);

		layout1.addView(layout2);
		setContentView(layout1);
		// Gaining focus here calls onFocusChange, which shows the keyboard.
		editText.requestFocus();
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// show the soft keyboard
		if (hasFocus)
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
}
