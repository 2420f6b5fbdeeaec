/*
 * Decides, on each appLaunched call, whether to show a rating prompt, using counters kept in a
 * private "appRater" SharedPreferences file. One editor carries the incremented launch count and
 * first-launch time, and it is passed into the dialog so the button handlers can either reset both
 * counters or set a permanent opt-out flag.
 */
package com.garnelio.thaikeyboard.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.garnelio.thaikeyboard.R;

public class RateAppUtil
{
	/**
	 * Both thresholds must hold together: at least two launches and two full days since the first
	 * recorded launch.
	 */
	private static final int DAYS_UNTIL_PROMPT = 2;
	private static final int LAUNCHES_UNTIL_PROMPT = 2;
	private static final String APP_TITLE = "Thai Color Keyboard";

	private final Context mContext;

	public RateAppUtil(Context context)
	{
		this.mContext = context;
	}

	public void appLaunched()
	{
		SharedPreferences prefs = mContext.getSharedPreferences("appRater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontShowAgain", false))
		{
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launchCount", 0) + 1;
		editor.putLong("launchCount", launch_count);

		// Get date of first launch
		long date_firstLaunch = prefs.getLong("dateFirstLaunch", 0);
		// Zero means no first launch is recorded. "Remind me later" writes zero back, so the
		// two-day clock restarts on the next call.
		if (date_firstLaunch == 0)
		{
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("dateFirstLaunch", date_firstLaunch);
		}

		// Example: with the first launch stored at time T, the second call made after T +
		// 172,800,000 ms (two days) makes the prompt due.
		boolean isPromptDue = (launch_count >= LAUNCHES_UNTIL_PROMPT)
				&& (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000));

		// Wait for enough launches and at least n days before prompting
		if (!isPromptDue)
		{
			editor.apply();
			return;
		}

		showRateDialog(editor);
		// The incremented count is saved here, whichever button is pressed later.
		editor.apply();
	}

	private void showRateDialog(final SharedPreferences.Editor editor)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setIcon(R.mipmap.ic_launcher);
		builder.setTitle(APP_TITLE);

		builder.setMessage("If you enjoy using Thai Color Keyboard, please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Remind me later", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				editor.putLong("launchCount", 0);
				editor.putLong("dateFirstLaunch", 0);
				editor.apply();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("Rate", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				String url = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

				// Once set, every later appLaunched call returns before touching any counter.
				editor.putBoolean("dontShowAgain", true);
				editor.apply();
			}
		});

		builder.show();
	}
}
