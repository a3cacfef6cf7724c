package com.selnenia.vpn.callbacks;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.R;
import com.selnenia.vpn.MainClass;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Deferred callback: type picks the handler, and target and data must be the classes that handler
 * casts them to.
 */
public final class InvalidDateErrorTask implements Runnable {

	public final int type;
	public final Object target;
	public final Object data;

	public InvalidDateErrorTask(final int type,
								final Object target,
								final Object data) {
		this.type = type;
		this.target = target;
		this.data = data;
	}

	// Dispatches to the callback selected by type, passing target and data.
	@Override
	public final void run() {
		// A mismatched target or data for the given type throws ClassCastException when the task
		// runs.
		switch (this.type) {
			case 0:
				CoinsView.handleNullPointerException(
						(CoinsView) this.target,
						(NullPointerException) this.data
				);
			break;
			case 1:
				((MainClass) this.target).updateSelectedNetworkLayoutView((JSONObject) this.data);
			break;
            case 2:
				((MainClass) this.target).onDefaultConfigLoadFailed((IOException) this.data);
			break;
			// Any type other than 0, 1 or 2 lands here, so target must be the date field's
			// TextInputLayout and data its date pattern.
			default:
				{
					// Shows the invalid date format error with the expected pattern and an example date.
					Object[] exampleArgs = new Object[1];
					TextInputLayout layout = (TextInputLayout) this.target;
					Context context = layout.getContext();
					String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
					// Non-breaking spaces keep the pattern from wrapping across lines in the error
					// text.
					String useLine = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
							((String) this.data).replace(' ', '\u00a0'));
					String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
					// The example is today's date, rendered with the same pattern.
					Date date = new Date(Calendar.getInstance().getTimeInMillis());
					exampleArgs[0] = new SimpleDateFormat((String) this.data).format(date).replace(' ', '\u00a0');
					layout.setError(invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, exampleArgs));
					break;
				}
		}
	}

}
