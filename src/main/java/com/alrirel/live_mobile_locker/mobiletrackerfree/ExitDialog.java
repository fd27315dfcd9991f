package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Asks whether to exit. Yes closes the owner activity and those below it in the task; no only
 * closes the dialog.
 */
public class ExitDialog extends Dialog {
    /**
     * context must be an Activity: the yes button casts it.
     */
    public ExitDialog(final Context context) {
        super(context);
        // Must come before setContentView; Android throws when a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dialog_layout);
        findViewById(R.id.btn_exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finishAffinity();
            }
        });
        findViewById(R.id.btn_exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
